/*
 * Checks RectUtil, which changes a RectF in place. scaleRect grows or shrinks about the centre, so
 * scaling by 2 and then by 0.5 gives back the start. rotateRect moves the centre round a pivot but
 * keeps the width and height.
 */
package com.garvator.camera.widget.view.sticker;

import static org.junit.Assert.assertEquals;

import android.graphics.RectF;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RectUtilTest {

    @Test
    public void scaleKeepsTheCentreAndRotateTurnsTheCentreAboutThePivot() {
        RectF r = new RectF(0, 0, 100, 50);
        RectUtil.scaleRect(r, 2f);
        // Width 100 doubles about the centre (50, 25): left becomes 50 - 100 = -50 and top becomes
        // 25 - 50 = -25.
        assertRect(new RectF(-50, -25, 150, 75), r);
        RectUtil.scaleRect(r, 0.5f);
        assertRect(new RectF(0, 0, 100, 50), r);

        RectF s = new RectF(90, -10, 110, 10); // centre (100, 0), turned 90° about the origin
        RectUtil.rotateRect(s, 0, 0, 90);
        assertRect(new RectF(-10, 90, 10, 110), s);
        RectUtil.rotateRect(s, s.centerX(), s.centerY(), 45); // about its own centre: stays
        assertRect(new RectF(-10, 90, 10, 110), s);
    }

    /**
     * Compares each edge within 0.001, because float results need not land exactly on whole
     * numbers.
     */
    private static void assertRect(RectF expected, RectF actual) {
        assertEquals(expected.left, actual.left, 1e-3);
        assertEquals(expected.top, actual.top, 1e-3);
        assertEquals(expected.right, actual.right, 1e-3);
        assertEquals(expected.bottom, actual.bottom, 1e-3);
    }
}
