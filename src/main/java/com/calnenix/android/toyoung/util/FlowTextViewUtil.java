/*
 * Builds a single-line, centred, clickable tag TextView that wraps its content and ellipsizes long
 * text at the end, using the tag background and header text colour.
 */
package com.calnenix.android.toyoung.util;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calnenix.android.toyoung.R;

public class FlowTextViewUtil {

    public static TextView getFlowLikeView(Context context, String view) {
        ViewGroup.LayoutParams pmParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        TextView textView = new TextView(context);
        textView.setLayoutParams(pmParams);
        textView.setText(view);
        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setTextSize(13);
        textView.setClickable(true);
        textView.setFocusable(true);
        textView.setGravity(Gravity.CENTER);
        // Padding is in raw pixels, so it looks smaller on denser screens, while setTextSize(13)
        // is in scaled sp units.
        textView.setPadding(12, 2, 12, 2);
        textView.setBackgroundResource(R.drawable.shape_select_tag);
        textView.setTextColor(context.getResources().getColor(R.color.header_color));
        return textView;
    }
}
