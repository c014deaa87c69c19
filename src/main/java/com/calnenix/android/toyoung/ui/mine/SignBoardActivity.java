/*
 * Shows a monthly sign-in calendar. On create it finds the views, asks the server for the shown
 * month's sign records and marks the signed days. Tapping the sign button marks today, posts a
 * sign request and shows a coin dialog on success. A bottom popup with year and month wheels picks
 * another month, and tapping its title reloads both the calendar and the records. The methods
 * share the marked-date list, the wheel values n_year/n_month and the binding and dataHandler.
 * getUIConfig reads dataHandler, so bindMyView must run before it.
 */
package com.calnenix.android.toyoung.ui.mine;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calnenix.android.toyoung.BaseActivity;
import com.calnenix.android.toyoung.BaseDataHandler;
import com.calnenix.android.toyoung.R;
import com.calnenix.android.toyoung.api.APIManager;
import com.calnenix.android.toyoung.api.RequestResult;
import com.calnenix.android.toyoung.databinding.ActivitySignBoardBinding;
import com.calnenix.android.toyoung.model.Sign;
import com.calnenix.android.toyoung.ui.time.NumericWheelAdapter;
import com.calnenix.android.toyoung.ui.time.OnWheelScrollListener;
import com.calnenix.android.toyoung.ui.time.WheelView;
import com.calnenix.android.toyoung.util.DialogUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.parceler.Parcel;

import retrofit.RetrofitError;
import retrofit.client.Response;

public class SignBoardActivity extends BaseActivity {
    private SimpleDateFormat formatter;
    private SignCalendar calendar;
    private String date=null;
    /**
     * Holds yyyy-MM-dd strings that are passed to calendar.addMarks. Both initDays and the sign
     * button append to it.
     */
    private List<String> list=new ArrayList<String>();
    private Sign  dataRecord;
    private String date1=null;
    private TextView tvYear;
    private TextView tvMonth;
    private TextView tvDays;
    private TextView tvSign;
    private ActivitySignBoardBinding binding;
    private DataHandler dataHandler;
    private Sign signData;

    private PopupWindow mPopupWindow;
    private View popupView;
    private LayoutInflater inflater = null;
    private LinearLayout ll;
    private View view = null;
    private WheelView year;
    private WheelView month;
    /**
     * Year and month chosen on the wheels. The month runs 1 to 12, and the year is the wheel index
     * plus 1950.
     */
    private int n_year;
    private int n_month;
    /**
     * Becomes true on the first initTime call. From then on, opening the popup clears the old
     * picker before a new one is added.
     */
    private boolean isAdd = false;

    OnWheelScrollListener scrollListener = new OnWheelScrollListener() {
        public void onScrollingStarted(WheelView wheel) {
        }

        public void onScrollingFinished(WheelView wheel) {
            // Converts wheel indices to values. Month index 0 gives 1, and year index 40 gives
            // 1990.
            n_month = month.getCurrentItem() + 1;//1-12
            n_year = year.getCurrentItem() + 1950;
        }
    };

    @Override
    protected void bindMyView(ViewGroup view, Bundle savedInstanceState) {
        // The layout is attached to the given container, and the same binding also supplies
        // tvYear/tvMonth and ivBack.
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_sign_board, view, true);
        dataHandler = DataHandler.create(savedInstanceState, DataHandler.class);
        binding.setDataHandler(dataHandler);
    }

    @Override
    protected BaseDataHandler.UIConfig getUIConfig() {
        return dataHandler.uiConfig.get();
    }


    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This works only if bindMyView has already set dataHandler, since getUIConfig reads its
        // uiConfig.
        getUIConfig().setShowTitle(false);
        formatter= new SimpleDateFormat("yyyy-MM-dd");
        // addDate also starts the first record request, because initData is called at its end.
        addDate();
        initpupMonth();

        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
    private void initpupMonth() {
        RelativeLayout rlDrop = (RelativeLayout) findViewById(R.id.rl);
        popupView = getLayoutInflater().inflate(R.layout.pup_calendar, null);
        TextView tvChoiceDay = (TextView) popupView.findViewById(R.id.tvChoiceDay);
        // Passing true makes the popup focusable, so it takes key and touch focus while shown.
        mPopupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setOutsideTouchable(true); // 设置非PopupWindow区域可触摸
        // ColorDrawable(0) is fully transparent. A background is set so that outside touches can
        // dismiss the window, and the popup draws no backdrop of its own.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores the window alpha to 1 on every dismissal, including outside taps.
                initBgcolor();
            }
        });
        tvChoiceDay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        rlDrop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindow.setAnimationStyle(R.style.AnimationPreview);
                mPopupWindow.update();
                // 从底部弹出显示popupwindow
                mPopupWindow.showAtLocation((View) findViewById(R.id.llmain),
                        Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                // ll is null until the first initTime call, so isAdd guards this call. Without it,
                // every opening would stack another picker into ll.
                if (isAdd){
                    ll.removeAllViews();
                }
                initTime();
                // Dims the activity window to 0.7 while the popup is shown.
                initAddBgcolor();
            }
        });

        popupView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false below leaves the touch unconsumed after the popup is closed.
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                    initBgcolor();
                }
                return false;
            }
        });
    }

    private void initDays(){
        tvDays=(TextView) findViewById(R.id.tvDays);
        String count="";
        // Pads a single-digit count to two characters, so 7 shows as "07" and 12 as "12".
        if(dataRecord.count>=10){
            count=String.valueOf(dataRecord.count);
        }else{
            count="0"+dataRecord.count;
        }

        tvDays.setText(count);

        Date toDate=null;
        Date dateb=new Date(System.currentTimeMillis());
        date1=formatter.format(dateb);
        for( String item : dataRecord.days){
            // Combines the calendar's shown year and month with each server day string.
            // SimpleDateFormat parsing accepts unpadded fields, so a month of 3 and a day of 7
            // format back as 03 and 07.
            String strDate=calendar.getCalendarYear()+"-"+ calendar.getCalendarMonth()+"-"+item;
            try {
                toDate = formatter.parse(strDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // If today's date is among the recorded days, the sign button is switched to the
            // signed state and disabled.
            if (date1.equals(formatter.format(toDate))){
                tvSign.setText("已签到");
                tvSign.setEnabled(false);
            }
            Log.d("SignBoardActivity", "initDays() returned: " + formatter.format(toDate));
            list.add(formatter.format(toDate));
        }
        // Clears all marks, then re-marks the whole list, so every date it holds is marked again.
        calendar.removeAllMarks();
        calendar.addMarks(list, 1);
    }

    private void addDate() {
        tvYear=(TextView)findViewById(R.id.tvYear);
        tvMonth=(TextView)findViewById(R.id.tvMonth);
        tvYear=(TextView)findViewById(R.id.tvYear);
        tvSign=(TextView)findViewById(R.id.tvSign);
        tvDays=(TextView)findViewById(R.id.tvDays);


        calendar=(SignCalendar)findViewById(R.id.popupwindow_calendar);
        tvYear.setText(""+calendar.getCalendarYear());
        tvMonth.setText(calendar.getCalendarMonth()+"月");
        // Cuts the year out before the first hyphen and the month from between the first and last
        // hyphen of a Y-M-D string, then shows that month.
        if (date != null){
            int sign_year=Integer.parseInt(date.substring(0,date.indexOf("-")));
            int sign_month=Integer.parseInt(date.substring(date.indexOf("-")+1,date.lastIndexOf("-")));
            binding.tvYear.setText(""+sign_year);
            binding.tvMonth.setText(sign_month+"月");
            calendar.showCalendar(sign_year, sign_month);
        }
        // Runs after the calendar view is found, because the request key comes from
        // calendar.getCalendarYear and calendar.getCalendarMonth.
        initData();
        tvSign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Date today= calendar.getThisday();
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");// 设置日期格式
                // Today is marked at once, before the server replies.
                calendar.removeAllMarks();
                list.add(df.format(today));
                calendar.addMarks(list, 0);

                //进行网络请求
                APIManager.buildAPI(SignBoardActivity.this).sign(1, new retrofit.Callback<RequestResult<Sign>>() {
                    @Override
                    public void success(RequestResult<Sign> signRequestResult, Response response) {
                        // APIManager.hasError returning true ends handling here, so the count and
                        // dialog are skipped.
                        if (APIManager.hasError(SignBoardActivity.this, signRequestResult)) return;
                        if (signRequestResult.data != null) {
                            signData =signRequestResult.data;
                            String count="";
                            if(signData.count>=10){
                                count=String.valueOf(signData.count);
                            }else{
                                count="0"+signData.count;
                            }
                            tvDays.setText(count);
                            initMyDialog();
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        APIManager.showError(SignBoardActivity.this, error);
                    }
                });
                // The button is disabled as soon as the request is issued, whether or not it later
                // succeeds.
                tvSign.setText("已签到");
                tvSign.setEnabled(false);
            }
            private void initMyDialog() {
                // Reads count and coin from the signData just stored in success, so it must run
                // only after that assignment.
                DialogUtil.showCoinDialog(SignBoardActivity.this,
                        R.drawable.img_signsuccess,
                        "签到成功",
                        "连续" + signData.count + "天签到",
                        "+" + signData.coin + "金币",
                        null
                );
            }
        });

        calendar.setOnCalendarClickListener(new SignCalendar.OnCalendarClickListener() {
            public void onCalendarClick(int row, int col, String dateFormat) {
            }
        });
    }

    private void initData(){
        // The month key is year, hyphen, month with no zero padding, so month 3 is sent as "-3".
        APIManager.buildAPI(SignBoardActivity.this).signRecord(calendar.getCalendarYear() + "-" + calendar.getCalendarMonth(), new retrofit.Callback<RequestResult<Sign>>() {
            @Override
            public void success(RequestResult<Sign> signRequestResult, Response response) {
                if (APIManager.hasError(SignBoardActivity.this, signRequestResult)) return;
                if (signRequestResult.data != null) {
                    dataRecord=signRequestResult.data;
                    // Runs only when data is present. initDays reads dataRecord.count and
                    // dataRecord.days and updates tvSign and the marks.
                    initDays();
                }
            }
            @Override
            public void failure(RetrofitError error) {
                APIManager.showError(SignBoardActivity.this, error);
            }
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Passes outState and dataHandler to DataHandler.save after the base class has written its
        // own state.
        DataHandler.save(outState, dataHandler);
    }

    protected void initAddBgcolor() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.7f;
        getWindow().setAttributes(lp);
    }

    protected void initBgcolor() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 1f;
        getWindow().setAttributes(lp);
    }

    /**
     * Rebuilds the picker inside the popup's ll each time the popup opens. Its title tap applies
     * the chosen month.
     */
    public void initTime() {
        isAdd = true;
        inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ll = (LinearLayout) popupView.findViewById(R.id.ll);

        TextView tvTitle = (TextView) popupView.findViewById(R.id.title);

        // getDataPick inflates with the inflater set just above, so that assignment must come
        // first.
        ll.addView(getDataPick());

        tvTitle.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Uses n_year/n_month from the last finished scroll, or the values seeded in
                // getDataPick if the wheels were not moved.
                calendar.showCalendar(n_year,n_month);
                tvYear.setText(""+n_year);
                tvMonth.setText(n_month+"月");
                initBgcolor();
                mPopupWindow.dismiss();
                // initData reads the calendar's year and month, so showCalendar must run before it
                // to fetch records for the new month.
                initData();
            }
        });
    }


    /**
     * Builds year and month wheels positioned on the calendar's shown month. The year wheel covers
     * 1950 to the device's current year, so the index is year minus 1950. A year of 1990 gives
     * item 40, and month 3 gives item 2.
     */
    private View getDataPick() {
        Calendar c = Calendar.getInstance();
        int norYear = c.get(Calendar.YEAR);
        int curYear=calendar.getCalendarYear();
        int curMonth=calendar.getCalendarMonth();
        view = inflater.inflate(R.layout.wheel_date_picker, null);
        year = (WheelView) view.findViewById(R.id.year);
        NumericWheelAdapter numericWheelAdapter1 = new NumericWheelAdapter(this, 1950, norYear);
        numericWheelAdapter1.setLabel("年");
        year.setViewAdapter(numericWheelAdapter1);
        year.addScrollingListener(scrollListener);


        month = (WheelView) view.findViewById(R.id.month);
        // "%02d" shows months as two digits, from 01 to 12.
        NumericWheelAdapter numericWheelAdapter2 = new NumericWheelAdapter(this, 1, 12, "%02d");
        numericWheelAdapter2.setLabel("月");
        month.setViewAdapter(numericWheelAdapter2);
        month.addScrollingListener(scrollListener);

        year.setVisibleItems(5);
        month.setVisibleItems(5);
        year.setCurrentItem(curYear - 1950);
        month.setCurrentItem(curMonth - 1);
        // Seeds the chosen values from the starting positions, so confirming without scrolling
        // keeps the shown month.
        n_month = month.getCurrentItem() + 1;//1-12
        n_year = year.getCurrentItem() + 1950;

        return view;
    }

    @Parcel
    public static class DataHandler extends BaseDataHandler {

    }
}
