/*
 * Popup offering delete and report actions. The constructor inflates view_delete as its content,
 * sizes and styles the window, and then wires both text views to one click handler. That handler
 * calls the registered listener and closes the popup.
 */
package com.calnenix.android.toyoung.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.calnenix.android.toyoung.R;

public class DeleteView extends PopupWindow {
    public interface DeleteViewListener{
        public void delete();
        public void report();
    }

    private TextView tvDelete;
    private TextView tvReport;

    private View view;
    /**
     * Optional. When it is null, taps still dismiss the popup but report nothing.
     */
    private DeleteViewListener deleteListener;

    public void setOnDeleteViewListener(DeleteViewListener listener){
        this.deleteListener = listener;
    }

    public DeleteView(Context context) {
        super(context);

        view = LayoutInflater.from(context).inflate(R.layout.view_delete, null);
        this.setContentView(view);
        findView(view);
        registerListener();
    }

    private void findView(View view) {
        tvDelete = (TextView) view.findViewById(R.id.tvDelete);
        tvReport = (TextView) view.findViewById(R.id.tvReport);
        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        // A fully transparent drawable, so nothing is painted around the inflated content.
        ColorDrawable dw = new ColorDrawable(0);
        this.setBackgroundDrawable(dw);

        // Being focusable and outside-touchable lets a tap outside the popup or the back key close
        // it.
        this.setFocusable(true);
        this.setTouchable(true);
        this.setOutsideTouchable(true);
    }

    private void registerListener(){
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(v == tvDelete) {
                    if(deleteListener != null){
                        deleteListener.delete();
                    }

                } else if(v == tvReport){
                    if(deleteListener != null){
                        deleteListener.report();
                    }
                }
                // The popup is dismissed after either action, so the listener runs while the popup
                // is still showing.
                dismiss();
            }
        };

        tvDelete.setOnClickListener(listener);
        tvReport.setOnClickListener(listener);
    }

}
