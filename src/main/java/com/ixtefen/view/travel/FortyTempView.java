/*
 * Draws daily high and low temperature curves with one selected day. setData copies the list and
 * finds the highest high and lowest low, which set the y range and label step. onDraw maps each
 * day onto evenly spaced x positions and a shared vertical scale, stores them on the WeatherDto
 * objects, and draws labels, both curves and a highlight box for the day at currentIndex.
 * onTouchEvent reads those positions and columnWidth from the last draw to pick a new currentIndex
 * and request a redraw.
 */
package com.ixtefen.view.travel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.ixtefen.dto.WeatherDto;
import com.ixtefen.utils.CommonUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import shawn.cxwl.com.hlj.R;

public class FortyTempView extends View {

    /**
     * Holds references to the caller's WeatherDto objects, so the coordinates onDraw writes land
     * on them too.
     */
    private List<WeatherDto> tempList = new ArrayList<>();
    /**
     * The highest highTemp and lowest lowTemp in the list, the top and bottom of the y axis.
     */
    private int highTemp = 0;
    private int lowTemp = 0;

    private Paint lineP = null;
    private Paint textP = null;
    /**
     * Degree span from lowTemp to highTemp; every y is scaled by dividing by it.
     */
    private int totalDivider = 0;
    private int itemDivider = 1;
    /**
     * Tap hit-test width: 60 until the first draw replaces it with the spacing between days.
     */
    private float columnWidth = 60;
    /**
     * Index of the highlighted day; taps set it and setData pulls it back inside the list.
     */
    private int currentIndex = 0;
    private SimpleDateFormat sdf1 = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
    private SimpleDateFormat sdf2 = new SimpleDateFormat("MM.dd", Locale.CHINA);
    private SimpleDateFormat sdf3 = new SimpleDateFormat("dd日", Locale.CHINA);
    private Context mContext;

    public FortyTempView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public FortyTempView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public FortyTempView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }

    private void init() {
        lineP = new Paint();
        lineP.setStyle(Paint.Style.STROKE);
        lineP.setStrokeCap(Paint.Cap.ROUND);
        lineP.setAntiAlias(true);

        textP = new Paint();
        textP.setAntiAlias(true);
    }

    /**
     * An empty list is ignored and nothing here requests a redraw. Clamping currentIndex keeps the
     * selection valid when the new list is shorter.
     */
    public void setData(List<WeatherDto> data) {
        if (data.isEmpty()) {
            return;
        }

        tempList.clear();
        tempList.addAll(data);
        if (currentIndex >= tempList.size()) {
            currentIndex = tempList.size() - 1;
        }
        highTemp = tempList.get(0).highTemp;
        lowTemp = tempList.get(0).lowTemp;

        for (int i = 0; i < tempList.size(); i++) {
            if (highTemp <= tempList.get(i).highTemp) {
                highTemp = tempList.get(i).highTemp;
            }
            if (lowTemp >= tempList.get(i).lowTemp) {
                lowTemp = tempList.get(i).lowTemp;
            }
        }

        // Example: highs up to 30 and lows down to 10 give a span of 20 and a step of 10, so
        // labels 10, 20, 30. A span of 1 gives a step of 0, raised to 1.
        totalDivider = (highTemp - lowTemp);
        itemDivider = totalDivider / 2;
        //刻度步长至少为1，避免绘制Y轴时死循环
        if (itemDivider < 1) {
            itemDivider = 1;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (tempList.isEmpty()) {
            return;
        }

        float mWidth = getWidth();
        float mHeight = getHeight();

        //有效区域的宽高
        float effectHeight = mHeight - CommonUtil.dip2px(mContext, 100);
        // The plot band leaves 50dp above and 50dp below.
        float effectTop = CommonUtil.dip2px(mContext, 50);   //上下间距
        float effectBottom = CommonUtil.dip2px(mContext, 50);

        int tempSize = tempList.size();
        float effectLeft = CommonUtil.dip2px(mContext, 30);
        float effectRight = CommonUtil.dip2px(mContext, 10);
        float effectWidth = mWidth - effectLeft - effectRight;

        float eachEffectWidth = effectWidth / Math.max(tempSize - 1, 1); //x轴每个的宽度
        columnWidth = eachEffectWidth;
        for (int i = 0; i < tempSize; i++) {
            WeatherDto weatherDto = tempList.get(i);

            weatherDto.highX = effectLeft + i * eachEffectWidth;
            // A high equal to highTemp sits at effectTop, and one equal to lowTemp sits
            // effectHeight lower. Example: height 300dp gives effectHeight 200dp; in a 10–30 range
            // a high of 20 maps to 10 × 200 / 20 + 50 = 150dp.
            weatherDto.highY = (Math.abs(highTemp - weatherDto.highTemp) * effectHeight) / totalDivider + effectTop;

            weatherDto.lowX = effectLeft + i * eachEffectWidth;
            // Adds effectBottom instead of effectTop; both are 50dp, so highs and lows share one
            // scale.
            weatherDto.lowY = (Math.abs(highTemp - weatherDto.lowTemp) * effectHeight) / totalDivider + effectBottom;

            // Every fifth day gets a date label; a date sdf1 cannot parse loses only its label.
            if (i % 5 == 0) {
                try {
                    textP.setColor(Color.WHITE);
                    textP.setTextSize(CommonUtil.dip2px(mContext, 12));
                    String dateTime = sdf2.format(sdf1.parse(weatherDto.date));
                    float dateWidth = textP.measureText(dateTime);
                    canvas.drawText(dateTime, weatherDto.highX - dateWidth / 2, mHeight - CommonUtil.dip2px(mContext, 5), textP);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }


        //绘制Y轴刻度值
        textP.setColor(Color.WHITE);
        textP.setTextSize(CommonUtil.dip2px(mContext, 12));
        // Labels climb from lowTemp by itemDivider, so highTemp gets a label only when the step
        // divides the span evenly.
        for (int i = lowTemp; i <= highTemp; i += itemDivider) {
            float y = (Math.abs(highTemp - i) * effectHeight) / totalDivider + effectTop;
            canvas.drawText(i + "", 0, y, textP);
        }

        //绘制水平横线
        lineP.setStyle(Paint.Style.STROKE);
        lineP.setStrokeWidth(CommonUtil.dip2px(mContext, 1));
        lineP.setColor(ContextCompat.getColor(mContext, R.color.gray));

        // Baseline 20dp above the bottom, over the date labels drawn at 5dp.
        canvas.drawLine(0, mHeight - CommonUtil.dip2px(mContext, 20), mWidth - effectRight, mHeight - CommonUtil.dip2px(mContext, 20), lineP);

        //绘制最低、最高气温曲线
        lineP.setStyle(Paint.Style.STROKE);
        lineP.setStrokeWidth(CommonUtil.dip2px(mContext, 2));
        for (int i = 0; i < tempList.size() - 1; i++) {
            //画最低气温
            float startX = tempList.get(i).lowX;
            float startY = tempList.get(i).lowY;
            float stopX = tempList.get(i + 1).lowX;
            float stopY = tempList.get(i + 1).lowY;
            float controlX = (startX + stopX) / 2;

            Path path = new Path();
            path.moveTo(startX, startY);
            // Control points at the horizontal midpoint make the curve pass each day's point
            // level, so segments join smoothly.
            path.cubicTo(controlX, startY, controlX, stopY, stopX, stopY);
            lineP.setColor(ContextCompat.getColor(mContext, R.color.low_color));
            canvas.drawPath(path, lineP);

            //画最高气温
            float highStartX = tempList.get(i).highX;
            float highStartY = tempList.get(i).highY;
            float highEndX = tempList.get(i + 1).highX;
            float highEndY = tempList.get(i + 1).highY;
            float highControlX = (highStartX + highEndX) / 2;
            Path highPath = new Path();
            highPath.moveTo(highStartX, highStartY);
            highPath.cubicTo(highControlX, highStartY, highControlX, highEndY, highEndX, highEndY);
            lineP.setColor(ContextCompat.getColor(mContext, R.color.high_color));
            canvas.drawPath(highPath, lineP);
        }

        //绘制选中日期的竖线
        WeatherDto weatherDto = tempList.get(currentIndex);

        lineP.setStyle(Paint.Style.STROKE);
        lineP.setStrokeWidth(CommonUtil.dip2px(mContext, 0.5f));
        lineP.setColor(ContextCompat.getColor(mContext, R.color.blue));
        canvas.drawLine(weatherDto.highX, 0, weatherDto.highX, mHeight - CommonUtil.dip2px(mContext, 20), lineP);

        //绘制当天最高温和最低温圆点
        lineP.setStyle(Paint.Style.FILL);
        lineP.setStrokeWidth(CommonUtil.dip2px(mContext, 8));
        lineP.setColor(ContextCompat.getColor(mContext, R.color.white));
        // An 8dp white dot under a 5dp colored dot leaves a white ring; the dots are round because
        // init set a round stroke cap.
        canvas.drawPoint(weatherDto.highX, weatherDto.highY, lineP);
        canvas.drawPoint(weatherDto.lowX, weatherDto.lowY, lineP);

        //绘制圆点
        lineP.setStrokeWidth(CommonUtil.dip2px(mContext, 5));
        lineP.setColor(ContextCompat.getColor(mContext, R.color.high_color));
        canvas.drawPoint(weatherDto.highX, weatherDto.highY, lineP);
        lineP.setColor(ContextCompat.getColor(mContext, R.color.low_color));
        canvas.drawPoint(weatherDto.lowX, weatherDto.lowY, lineP);

        //绘制当天的日期
        try {
            // The box color is set inside the try, so a date that fails to parse draws no box.
            lineP.setColor(ContextCompat.getColor(mContext, R.color.blue));
            textP.setColor(Color.WHITE);
            textP.setTextSize(CommonUtil.dip2px(mContext, 14));

            String date = sdf3.format(sdf1.parse(weatherDto.date));
            String desc = date + "  " + weatherDto.lowTemp + " ~ " + weatherDto.highTemp + "℃";
            float width = textP.measureText(desc);

            //绘制显示最高气温和最低气温的文字框
            if (currentIndex < tempSize / 2) {
                RectF rectF = new RectF(weatherDto.highX, 0, weatherDto.highX + width + CommonUtil.dip2px(mContext, 15), CommonUtil.dip2px(mContext, 25));
                canvas.drawRoundRect(rectF, CommonUtil.dip2px(mContext, 10), CommonUtil.dip2px(mContext, 10), lineP);
                canvas.drawRect(weatherDto.highX, 0, weatherDto.highX + CommonUtil.dip2px(mContext, 10), CommonUtil.dip2px(mContext, 25), lineP);
                canvas.drawText(desc, weatherDto.highX + CommonUtil.dip2px(mContext, 5), CommonUtil.dip2px(mContext, 17), textP);
            } else {
                RectF rectF = new RectF(weatherDto.highX - width - CommonUtil.dip2px(mContext, 15), 0, weatherDto.highX, CommonUtil.dip2px(mContext, 25));
                canvas.drawRoundRect(rectF, CommonUtil.dip2px(mContext, 10), CommonUtil.dip2px(mContext, 10), lineP);
                canvas.drawRect(weatherDto.highX - CommonUtil.dip2px(mContext, 10), 0, weatherDto.highX, CommonUtil.dip2px(mContext, 25), lineP);
                canvas.drawText(desc, weatherDto.highX - width - CommonUtil.dip2px(mContext, 5), CommonUtil.dip2px(mContext, 17), textP);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only ACTION_UP changes the selection. Returning true for every event, ACTION_DOWN
        // included, keeps the rest of the gesture coming to this view.
        float x = event.getX();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_MOVE:
                break;
            case MotionEvent.ACTION_UP:
                for (int i = 0; i < tempList.size(); i++) {
                    WeatherDto weatherDto = tempList.get(i);

                    // Selects the first day within half a column of the tap, with exclusive
                    // bounds. Example: columnWidth 20 and highX 100 accept x from 90 to 110.
                    if (x > (weatherDto.highX - (columnWidth / 2.0f)) && x < (weatherDto.highX + (columnWidth / 2.0f))) {
                        currentIndex = i;
                        postInvalidate();
                        break;
                    }
                }

                break;
        }

        return true;
    }
}
