/*
 * Stops an EditText from raising the soft keyboard when it gains focus, and shows the keyboard on
 * request. hideSoftInput picks the focus-keyboard setter that matches the API level and calls it
 * through reflection with false. Below ICE_CREAM_SANDWICH, or when the reflective call throws, it
 * sets the input type to TYPE_NULL instead.
 */
package com.garvator.camera.utils;

import android.content.Context;
import android.os.Build;
import android.text.InputType;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.lang.reflect.Method;

public class JokerKeyboardUtil {


    /**
     * 禁止弹出输入键盘
     */
    public static void hideSoftInput(EditText edit) {
        String methodName = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            methodName = "setShowSoftInputOnFocus";
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            methodName = "setSoftInputShownOnFocus";
        }

        if (methodName == null) {
            edit.setInputType(InputType.TYPE_NULL);
        } else {
            try {
                // 反射得到editText的setShowSoftInputOnFocus或setSoftInputShownOnFocus 方法
                Method setShowSoftInputOnFocus = EditText.class.getMethod(methodName, boolean.class);
                // 执行该方法，将ShowSoftInputOnFocus置为false
                setShowSoftInputOnFocus.setAccessible(true); //屏蔽java访问权限，强制可访问
                setShowSoftInputOnFocus.invoke(edit, false); //不弹起键盘
            } catch (Exception e) {
                // Any failure, such as the method not existing on this device's version, falls
                // back to TYPE_NULL.
                edit.setInputType(InputType.TYPE_NULL);
                e.printStackTrace();
            }
        }
    }

    /**
     * @param edit 输入框
     */
    public static void showSoftInput(EditText edit) {
        InputMethodManager imm = (InputMethodManager) edit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flag 0 asks the input method to show with no extra flags.
        imm.showSoftInput(edit, 0);
    }
}
