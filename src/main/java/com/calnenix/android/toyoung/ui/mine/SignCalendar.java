/*
 * Draws one month as a calendar grid and reports taps on its days. showCalendar works out the grid
 * column of the 1st and the month's date strings; onMeasure sizes seven columns from the width and
 * caps the cell height; onDraw places day i in grid cell firstColumn + i and styles it by the kind
 * stored in marks for its date string. onTouchEvent turns a tap back into a row, a column and a
 * day index with the same grid arithmetic, so drawing and hit-testing must change together.
 */
package com.calnenix.android.toyoung.ui.mine;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.calnenix.android.toyoung.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 签到日历: one month as a grid of weeks (Sunday first) under a row of week-day names. Days are
 * marked by date strings in the form "yyyy-MM-dd" (the form SignBoardActivity formats them in);
 * today's number is drawn in the accent colour. It starts on the current month.
 */
public class SignCalendar extends View {

    /**
     * Told when a day is tapped: its row (0 is the first week) and column (0 is Sunday) in the
     * grid, and its date as "yyyy-MM-dd".
     */
    public interface OnCalendarClickListener {
        void onCalendarClick(int row, int col, String dateFormat);
    }

    private static final String[] WEEK_NAMES = {"日", "一", "二", "三", "四", "五", "六"};

    /**
     * One formatter builds both the day strings and today's string in onDraw, so marks, days and
     * today match as equal strings only while they share this pattern.
     */
    private final SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");

    private int calendarYear;
    /** 1 to 12. */
    private int calendarMonth;
    /** Grid column of the 1st of the shown month, 0 for Sunday. */
    private int firstColumn;
    /** The shown month's dates, "yyyy-MM-dd", index 0 is the 1st. */
    private String[] days;

    /**
     * Marked dates with the kind they were added with. Kind 0 draws a filled circle behind the
     * day, any other kind a ring.
     */
    private final Map<String, Integer> marks = new HashMap<String, Integer>();
    private OnCalendarClickListener onCalendarClickListener;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int accentColor;
    private final int textColor;
    private final int weekColor;
    private final int markTextColor;
    /**
     * weekRowHeight is the week-name row above the grid; maxCellHeight caps a cell's height and
     * sets the default width when the parent leaves it unspecified.
     */
    private final float weekRowHeight;
    private final float maxCellHeight;
    /**
     * Set in onMeasure and zero until then, which onTouchEvent checks before dividing.
     */
    private float cellWidth;
    private float cellHeight;

    public SignCalendar(Context context) {
        this(context, null);
    }

    public SignCalendar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SignCalendar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        accentColor = ContextCompat.getColor(context, R.color.header_color);
        textColor = ContextCompat.getColor(context, R.color.black_text);
        weekColor = ContextCompat.getColor(context, R.color.gray_text);
        markTextColor = ContextCompat.getColor(context, R.color.white);
        weekRowHeight = dp(32);
        maxCellHeight = dp(48);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, getResources().getDisplayMetrics()));
        markPaint.setColor(accentColor);
        markPaint.setStrokeWidth(dp(1.5f));

        Calendar today = Calendar.getInstance();
        // Calendar.MONTH counts from 0, so 1 is added to fit showCalendar's 1 to 12.
        showCalendar(today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public int getCalendarYear() {
        return calendarYear;
    }

    public int getCalendarMonth() {
        return calendarMonth;
    }

    /**
     * Shows the given month (1 to 12) of the given year. The marks are kept.
     */
    public void showCalendar(int year, int month) {
        calendarYear = year;
        calendarMonth = month;
        Calendar calendar = Calendar.getInstance();
        // clear() drops the current time of day, so only the date set next counts; month - 1 turns
        // 1 to 12 back into Calendar's 0-based month.
        calendar.clear();
        calendar.set(year, month - 1, 1);
        // DAY_OF_WEEK runs from 1 (Sunday) to 7, so a month starting on a Wednesday gives 4 - 1 =
        // 3.
        firstColumn = calendar.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        // 28 to 31, following the month and leap years.
        int count = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        days = new String[count];
        for (int i = 0; i < count; i++) {
            calendar.set(Calendar.DAY_OF_MONTH, i + 1);
            days[i] = formatter.format(calendar.getTime());
        }
        // The row count can change between months, so the height is measured again.
        requestLayout();
        invalidate();
    }

    /**
     * Today.
     */
    public Date getThisday() {
        return new Date();
    }

    /**
     * Marks each date of dates ("yyyy-MM-dd") with the given kind; a date already marked takes the
     * new kind.
     */
    public void addMarks(List<String> dates, int kind) {
        for (String date : dates) {
            marks.put(date, kind);
        }
        invalidate();
    }

    public void removeAllMarks() {
        marks.clear();
        invalidate();
    }

    public void setOnCalendarClickListener(OnCalendarClickListener onCalendarClickListener) {
        this.onCalendarClickListener = onCalendarClickListener;
    }

    private int getRowCount() {
        // Rounds up the cells used: firstColumn 3 with 31 days gives (3 + 31 + 6) / 7 = 5 rows;
        // firstColumn 6 with 31 days needs 6.
        return (firstColumn + days.length + 6) / 7;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int paddingH = getPaddingLeft() + getPaddingRight();
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? (int) (maxCellHeight * 7) + paddingH
                : MeasureSpec.getSize(widthMeasureSpec);
        cellWidth = (width - paddingH) / 7f;
        // Cells are square until that exceeds the cap: a 1080px width at density 3 gives cellWidth
        // about 154 and cellHeight 144.
        cellHeight = Math.min(cellWidth, maxCellHeight);
        int height = (int) (weekRowHeight + cellHeight * getRowCount()) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft();
        float top = getPaddingTop();
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // ascent is negative, so adding this to a row's centre gives the baseline that centres the
        // text vertically.
        float textCenter = -(fm.ascent + fm.descent) / 2;

        textPaint.setColor(weekColor);
        for (int col = 0; col < 7; col++) {
            canvas.drawText(WEEK_NAMES[col], left + col * cellWidth + cellWidth / 2, top + weekRowHeight / 2 + textCenter, textPaint);
        }

        // Computed on each draw, so today's highlight follows the clock.
        String today = formatter.format(getThisday());
        // 0.4 of the smaller side leaves a gap between circles of neighbouring cells.
        float radius = Math.min(cellWidth, cellHeight) * 0.4f;
        for (int i = 0; i < days.length; i++) {
            // Column is cell % 7 and row cell / 7: with firstColumn 3, the 10th (i = 9) is cell
            // 12, row 1, column 5.
            int cell = firstColumn + i;
            float cx = left + (cell % 7) * cellWidth + cellWidth / 2;
            float cy = top + weekRowHeight + (cell / 7) * cellHeight + cellHeight / 2;
            Integer kind = marks.get(days[i]);
            if (kind != null && kind == 0) {
                markPaint.setStyle(Paint.Style.FILL);
                canvas.drawCircle(cx, cy, radius, markPaint);
                textPaint.setColor(markTextColor);
            } else if (kind != null) {
                markPaint.setStyle(Paint.Style.STROKE);
                canvas.drawCircle(cx, cy, radius, markPaint);
                textPaint.setColor(accentColor);
            } else {
                // A marked today is drawn in the mark's style, not in the plain accent colour.
                textPaint.setColor(days[i].equals(today) ? accentColor : textColor);
            }
            canvas.drawText(String.valueOf(i + 1), cx, cy + textCenter, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Taking the down event is what makes the view receive the matching up event.
                return true;
            case MotionEvent.ACTION_UP:
                float x = event.getX() - getPaddingLeft();
                // Measured from the top of the grid, below the week-name row.
                float y = event.getY() - getPaddingTop() - weekRowHeight;
                if (x >= 0 && y >= 0 && cellWidth > 0 && cellHeight > 0) {
                    int col = (int) (x / cellWidth);
                    int row = (int) (y / cellHeight);
                    // The inverse of onDraw's cell arithmetic; blank cells before the 1st or after
                    // the last day give an index outside days and are ignored.
                    int day = row * 7 + col - firstColumn;
                    // A tap in the right padding can give column 7, which this check rejects.
                    if (col < 7 && day >= 0 && day < days.length) {
                        // performClick runs any OnClickListener set on the view before the
                        // calendar listener is told.
                        performClick();
                        if (onCalendarClickListener != null) {
                            onCalendarClickListener.onCalendarClick(row, col, days[day]);
                        }
                    }
                }
                return true;
            default:
                return true;
        }
    }
}
