/*
 * Builds its layout in code: a text field that takes the free width and a done label.
 * setBubbleTextView fills the field with the bubble's text and records which bubble is edited. On
 * done, the text goes to the callback together with that bubble, and the dialog closes.
 */
package com.garvator.camera.widget.view.stickerview;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garvator.camera.R;
import com.garvator.camera.utils.DimenUtil;

/**
 * 编辑气泡文字的输入框：打开时带出气泡当前文字，点“完成”把新文字交给 CompleteCallBack。
 */
public class BubbleInputDialog extends Dialog {
    private final EditText etInput;
    /**
     * Passed back unchanged as the callback's first argument; it is null if setBubbleTextView was
     * never called.
     */
    private BubbleTextView bubbleTextView;
    private CompleteCallBack completeCallBack;

    public BubbleInputDialog(Context context) {
        super(context);
        int pad = DimenUtil.dp2px(context, 12);
        LinearLayout root = new LinearLayout(context);
        root.setPadding(pad, pad, pad, pad);
        etInput = new EditText(context);
        etInput.setHint(R.string.camera_input_hint);
        // Width 0 with weight 1 makes the field take whatever room the done label leaves.
        root.addView(etInput, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        TextView tvDone = new TextView(context);
        tvDone.setId(R.id.tv_bubble_done);
        tvDone.setText(R.string.camera_input_done);
        tvDone.setPadding(pad, pad, pad, pad);
        // The callback runs before dismiss. The dialog closes even with no callback set, and the
        // typed text is then dropped.
        tvDone.setOnClickListener(v -> {
            if (completeCallBack != null) {
                completeCallBack.onComplete(bubbleTextView, etInput.getText().toString());
            }
            dismiss();
        });
        root.addView(tvDone);
        setContentView(root);
    }

    public void setBubbleTextView(BubbleTextView bubbleTextView) {
        this.bubbleTextView = bubbleTextView;
        etInput.setText(bubbleTextView.getText());
        // Selecting all means typing replaces the old text instead of adding to it.
        etInput.selectAll();
    }

    public void setCompleteCallBack(CompleteCallBack completeCallBack) {
        this.completeCallBack = completeCallBack;
    }

    public interface CompleteCallBack {
        void onComplete(View bubbleTextView, String text);
    }
}
