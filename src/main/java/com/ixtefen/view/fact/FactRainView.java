/*
 * Draws a rainfall bar chart from FactDto points: setData copies the list and picks the scale,
 * onDraw lays out and paints. setData has to run before a draw for the scale to match the data.
 * onDraw writes each point's pixel x and y back into the same FactDto objects the caller passed.
 */
package com.ixtefen.view.fact;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.ixtefen.dto.FactDto;
import com.ixtefen.utils.CommonUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Hourly rainfall bars of one station, from 0 up; a bar with rain carries its value on top.
 */
public class FactRainView extends View {

    private List<FactDto> tempList = new ArrayList<>();// 降雨量数据
    private float maxValue = 0;
    private int itemDivider = 1;
    private Paint lineP = null;
    private Paint textP = null;
    private Context mContext;
    private SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
    private SimpleDateFormat sdf2 = new SimpleDateFormat("HH", Locale.CHINA);

    public FactRainView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public FactRainView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    private void init() {
        lineP = new Paint();
        lineP.setAntiAlias(true);
        textP = new Paint();
        textP.setAntiAlias(true);
    }

    /**
     * Replaces the points. The scale tops out one tick step above the largest value; all-dry gives 0..1.
     */
    public void setData(List<FactDto> list) {
        tempList.clear();
        tempList.addAll(list);
        // An empty list leaves maxValue and itemDivider from the previous data; onDraw then draws
        // nothing.
        if (tempList.isEmpty()) {
            return;
        }
        float max = 0;
        for (FactDto dto : tempList) {
            max = Math.max(max, dto.factRain);
        }
        // Tick step by peak: up to 10 gives 1, up to 20 gives 2, beyond that 5. Example: peak 12.3
        // gives step 2 and maxValue ceil(12.3) + 2 = 15, so ticks 0, 2, …, 14.
        if (max <= 10) {
            itemDivider = 1;
        } else if (max <= 20) {
            itemDivider = 2;
        } else {
            itemDivider = 5;
        }
        maxValue = (float) Math.ceil(max) + itemDivider;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (tempList.isEmpty()) {
            return;
        }
        float width = getWidth();
        float height = getHeight();
        float leftMargin = CommonUtil.dip2px(mContext, 30);
        float rightMargin = CommonUtil.dip2px(mContext, 10);
        float topMargin = CommonUtil.dip2px(mContext, 20);
        float bottomMargin = CommonUtil.dip2px(mContext, 20);
        float contentWidth = width - leftMargin - rightMargin;
        float contentHeight = height - topMargin - bottomMargin;
        float zeroY = height - bottomMargin;

        // Each point owns an equal slot; x is the slot centre and y the top of its bar.
        int count = tempList.size();
        // Example: 300 px of content and 12 points give 25 px slots, the first centred at
        // leftMargin + 12.5; bars fill the middle 60% of a slot.
        float slot = contentWidth / count;
        for (int i = 0; i < count; i++) {
            FactDto dto = tempList.get(i);
            dto.x = leftMargin + slot * i + slot / 2;
            // maxValue is at least itemDivider for a non-empty list, so this division is defined.
            dto.y = zeroY - contentHeight * dto.factRain / maxValue;
        }

        textP.setColor(0xff999999);
        textP.setTextSize(CommonUtil.dip2px(mContext, 12));
        lineP.setStyle(Paint.Style.STROKE);
        lineP.setStrokeWidth(CommonUtil.dip2px(mContext, 1));
        // Y轴刻度
        for (int i = 0; i <= maxValue; i += itemDivider) {
            float dashY = zeroY - contentHeight * i / maxValue;
            lineP.setColor(0xffeeeeee);
            canvas.drawLine(leftMargin, dashY, width - rightMargin, dashY, lineP);
            canvas.drawText(String.valueOf(i), 0, dashY + CommonUtil.dip2px(mContext, 5), textP);
        }

        // X轴
        lineP.setColor(0xffcccccc);
        canvas.drawLine(leftMargin, zeroY, width - rightMargin, zeroY, lineP);

        lineP.setStyle(Paint.Style.FILL);
        lineP.setColor(0xff2d9cf5);
        for (int i = 0; i < count; i++) {
            FactDto dto = tempList.get(i);
            // Dry hours get no bar and no value label, only their hour.
            if (dto.factRain > 0) {
                canvas.drawRect(dto.x - slot * 0.3f, dto.y, dto.x + slot * 0.3f, zeroY, lineP);
                String value = String.valueOf(dto.factRain);
                canvas.drawText(value, dto.x - textP.measureText(value) / 2, dto.y - CommonUtil.dip2px(mContext, 3), textP);
            }
            try {
                // factTime has to match yyyy-MM-dd HH:mm:ss; an unparsable time skips just that
                // hour label, and the bar stays.
                String hour = sdf2.format(sdf1.parse(dto.factTime));
                // y = height puts the text baseline on the bottom edge, inside the bottom margin
                // below the x axis.
                canvas.drawText(hour, dto.x - textP.measureText(hour) / 2, height, textP);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }
}
