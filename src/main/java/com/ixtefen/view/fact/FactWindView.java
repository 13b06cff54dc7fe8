/*
 * Draws a smoothed wind-speed chart from 0 upward with a direction arrow at each point. setData
 * copies the list and picks the scale. onDraw writes each point's pixel x and y into its FactDto,
 * then draws grid, curve and axis, and for each point an arrow, its speed and its hour. Both
 * control points of a segment share the midpoint x, so each segment stays between its two end
 * heights.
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
 * Hourly wind speed curve of one station; each point carries an arrow turned by factWindDir.
 */
public class FactWindView extends View {

    private List<FactDto> tempList = new ArrayList<>();// 风速数据
    private float maxValue = 0;
    private int itemDivider = 1;
    private Paint lineP = null;
    private Paint textP = null;
    private Context mContext;
    private SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
    private SimpleDateFormat sdf2 = new SimpleDateFormat("HH", Locale.CHINA);

    public FactWindView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public FactWindView(Context context, AttributeSet attrs) {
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
     * Replaces the points. The scale runs from 0 to one tick step above the strongest wind.
     */
    public void setData(List<FactDto> list) {
        tempList.clear();
        tempList.addAll(list);
        if (tempList.isEmpty()) {
            return;
        }
        float max = 0;
        for (FactDto dto : tempList) {
            max = Math.max(max, dto.factWind);
        }
        // Example: peak 7.6 gives step 2 and maxValue ceil(7.6) + 2 = 10, ticks 0..10; peak 13.1
        // gives step 5 and maxValue 19, ticks 0, 5, 10, 15.
        itemDivider = max <= 10 ? 2 : 5;
        // maxValue is at least itemDivider, so calm data (all 0) still gets a 0..2 scale and a
        // defined y mapping.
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

        int count = tempList.size();
        for (int i = 0; i < count; i++) {
            FactDto dto = tempList.get(i);
            // A single point is centred horizontally.
            dto.x = count > 1 ? leftMargin + i * contentWidth / (count - 1) : leftMargin + contentWidth / 2;
            // Example: maxValue 10 and speed 4 put the point 40% of contentHeight above the x
            // axis.
            dto.y = zeroY - contentHeight * dto.factWind / maxValue;
        }

        textP.setColor(0xff999999);
        textP.setTextSize(CommonUtil.dip2px(mContext, 12));
        lineP.setStrokeWidth(CommonUtil.dip2px(mContext, 1));
        // Y轴刻度
        for (int i = 0; i <= maxValue; i += itemDivider) {
            float dashY = zeroY - contentHeight * i / maxValue;
            lineP.setColor(0xffeeeeee);
            canvas.drawLine(leftMargin, dashY, width - rightMargin, dashY, lineP);
            canvas.drawText(String.valueOf(i), 0, dashY + CommonUtil.dip2px(mContext, 5), textP);
        }

        // 风速曲线
        lineP.setColor(0xff2d9cf5);
        Path path = new Path();
        // count is at least 1 here, since onDraw returned on an empty list; one point gives a path
        // with only a moveTo.
        path.moveTo(tempList.get(0).x, tempList.get(0).y);
        for (int i = 0; i < count - 1; i++) {
            FactDto start = tempList.get(i);
            FactDto end = tempList.get(i + 1);
            float controlX = (start.x + end.x) / 2;
            path.cubicTo(controlX, start.y, controlX, end.y, end.x, end.y);
        }
        canvas.drawPath(path, lineP);

        // X轴
        lineP.setColor(0xffcccccc);
        canvas.drawLine(leftMargin, zeroY, width - rightMargin, zeroY, lineP);

        // Half-length of the arrow shaft in px; the speed label is lifted this far plus dip2px(3)
        // above the point.
        float arrow = CommonUtil.dip2px(mContext, 6);
        for (int i = 0; i < count; i++) {
            FactDto dto = tempList.get(i);
            // The arrow points down at 0° (wind from the north) and turns clockwise with the direction.
            canvas.save();
            // Rotating about the point turns the arrow in place, and save/restore keep the
            // rotation off the text drawn next. Example: factWindDir 90 moves the tip from (x, y +
            // arrow) clockwise to (x − arrow, y), pointing west.
            canvas.rotate(dto.factWindDir, dto.x, dto.y);
            lineP.setColor(0xff2d9cf5);
            canvas.drawLine(dto.x, dto.y - arrow, dto.x, dto.y + arrow, lineP);
            // Two barbs run from the tip back to half its length on either side to form the
            // arrowhead.
            canvas.drawLine(dto.x - arrow / 2, dto.y + arrow / 2, dto.x, dto.y + arrow, lineP);
            canvas.drawLine(dto.x + arrow / 2, dto.y + arrow / 2, dto.x, dto.y + arrow, lineP);
            canvas.restore();
            String value = String.valueOf(dto.factWind);
            canvas.drawText(value, dto.x - textP.measureText(value) / 2, dto.y - arrow - CommonUtil.dip2px(mContext, 3), textP);
            try {
                // An unparsable factTime skips only this hour label.
                String hour = sdf2.format(sdf1.parse(dto.factTime));
                canvas.drawText(hour, dto.x - textP.measureText(hour) / 2, height, textP);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }
}
