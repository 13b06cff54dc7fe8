/*
 * Draws a smoothed temperature line chart from FactDto points. setData copies the list and fixes a
 * scale from the lowest to the highest value. onDraw maps each point to pixels, stores them in its
 * x and y, then draws grid, curve, axis, dots and labels in that order, so the caller's point
 * objects change on each draw.
 */
package com.ixtefen.view.fact;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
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
 * Hourly temperature curve of one station, with the value above each point and the hour below it.
 */
public class FactTempView extends View {

    private List<FactDto> tempList = new ArrayList<>();// 气温数据
    private float maxValue = 0;
    private float minValue = 0;
    private int itemDivider = 1;
    private Paint lineP = null;
    private Paint textP = null;
    private Context mContext;
    private SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
    private SimpleDateFormat sdf2 = new SimpleDateFormat("HH", Locale.CHINA);

    public FactTempView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public FactTempView(Context context, AttributeSet attrs) {
        super(context, attrs);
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
     * Replaces the points. The scale runs one tick step beyond the lowest and highest values.
     */
    public void setData(List<FactDto> list) {
        tempList.clear();
        tempList.addAll(list);
        if (tempList.isEmpty()) {
            return;
        }
        // Seeded from the first point rather than 0 so all-negative or all-positive data get a
        // tight range.
        float max = tempList.get(0).factTemp;
        float min = tempList.get(0).factTemp;
        for (FactDto dto : tempList) {
            max = Math.max(max, dto.factTemp);
            min = Math.min(min, dto.factTemp);
        }
        float span = max - min;
        // Example: temperatures from -3.4 to 8.2 span 11.6, giving step 5, maxValue ceil(8.2) + 5
        // = 14 and minValue floor(-3.4) − 5 = -9.
        if (span <= 10) {
            itemDivider = 2;
        } else if (span <= 30) {
            itemDivider = 5;
        } else {
            itemDivider = 10;
        }
        // maxValue − minValue is at least two steps, so the y mapping never divides by zero, even
        // when every value is equal.
        maxValue = (float) Math.ceil(max) + itemDivider;
        minValue = (float) Math.floor(min) - itemDivider;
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

        // x spreads the points evenly, y maps maxValue to the top and minValue to the x axis
        int count = tempList.size();
        for (int i = 0; i < count; i++) {
            FactDto dto = tempList.get(i);
            // One point is centred; otherwise the first sits on leftMargin and the last on width −
            // rightMargin.
            dto.x = count > 1 ? leftMargin + i * contentWidth / (count - 1) : leftMargin + contentWidth / 2;
            // Example: maxValue 14, minValue -9, temperature 2.5 gives topMargin + contentHeight ×
            // 11.5 / 23, halfway down.
            dto.y = topMargin + contentHeight * (maxValue - dto.factTemp) / (maxValue - minValue);
        }

        textP.setColor(0xff999999);
        textP.setTextSize(CommonUtil.dip2px(mContext, 12));
        lineP.setStrokeWidth(CommonUtil.dip2px(mContext, 1));
        // Y轴刻度
        int firstTick = (int) Math.ceil(minValue / itemDivider) * itemDivider;
        for (int i = firstTick; i <= maxValue; i += itemDivider) {
            float dashY = topMargin + contentHeight * (maxValue - i) / (maxValue - minValue);
            lineP.setColor(0xffeeeeee);
            canvas.drawLine(leftMargin, dashY, width - rightMargin, dashY, lineP);
            canvas.drawText(String.valueOf(i), 0, dashY + CommonUtil.dip2px(mContext, 5), textP);
        }

        // 气温曲线
        lineP.setColor(0xffff6600);
        Path path = new Path();
        path.moveTo(tempList.get(0).x, tempList.get(0).y);
        for (int i = 0; i < count - 1; i++) {
            FactDto start = tempList.get(i);
            FactDto end = tempList.get(i + 1);
            // Both control points share the midpoint x and keep the end heights, so each segment
            // joins with horizontal tangents and stays between its two end heights.
            float controlX = (start.x + end.x) / 2;
            path.cubicTo(controlX, start.y, controlX, end.y, end.x, end.y);
        }
        canvas.drawPath(path, lineP);

        // X轴
        lineP.setColor(0xffcccccc);
        // This axis is where minValue maps, not zero.
        canvas.drawLine(leftMargin, height - bottomMargin, width - rightMargin, height - bottomMargin, lineP);

        for (int i = 0; i < count; i++) {
            FactDto dto = tempList.get(i);
            lineP.setColor(0xffff6600);
            // A 5 dip stroke with the ROUND cap from init turns drawPoint into a round dot.
            lineP.setStrokeWidth(CommonUtil.dip2px(mContext, 5));
            canvas.drawPoint(dto.x, dto.y, lineP);
            lineP.setStrokeWidth(CommonUtil.dip2px(mContext, 1));
            String value = String.valueOf(dto.factTemp);
            canvas.drawText(value, dto.x - textP.measureText(value) / 2, dto.y - CommonUtil.dip2px(mContext, 5), textP);
            try {
                // An unparsable factTime only loses this hour label; the dot and value are already
                // drawn.
                String hour = sdf2.format(sdf1.parse(dto.factTime));
                canvas.drawText(hour, dto.x - textP.measureText(hour) / 2, height, textP);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }
}
