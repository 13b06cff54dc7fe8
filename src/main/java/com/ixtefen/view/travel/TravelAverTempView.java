/*
 * Draws a smoothed curve of monthly mean temperatures with a dot, a one-decimal ℃ value and a
 * month label at each point. setData copies the list and pads the range by 2 degrees. onDraw maps
 * points into the margins, stores the pixel x and y in each FactDto, then draws the curve, the
 * dots and the labels. It draws no grid or axis, and factTime is shown as it is with 月 appended,
 * not parsed.
 */
package com.ixtefen.view.travel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.ixtefen.dto.FactDto;
import com.ixtefen.utils.CommonUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Monthly mean temperature curve: factTime holds the month "1".."12", factTemp the mean.
 */
public class TravelAverTempView extends View {

    private List<FactDto> tempList = new ArrayList<>();
    private float maxValue = 0;
    private float minValue = 0;
    private Paint lineP = null;
    private Paint textP = null;
    private Context mContext;

    public TravelAverTempView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public TravelAverTempView(Context context, AttributeSet attrs) {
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
     * Replaces the points. Two degrees of room are left above the warmest and below the coldest month.
     */
    public void setData(List<FactDto> list) {
        tempList.clear();
        tempList.addAll(list);
        if (tempList.isEmpty()) {
            return;
        }
        maxValue = tempList.get(0).factTemp;
        minValue = tempList.get(0).factTemp;
        for (FactDto dto : tempList) {
            maxValue = Math.max(maxValue, dto.factTemp);
            minValue = Math.min(minValue, dto.factTemp);
        }
        // The padding keeps the range at least 4 degrees wide, so the y mapping is defined even
        // when all months are equal.
        maxValue += 2;
        minValue -= 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (tempList.isEmpty()) {
            return;
        }
        float width = getWidth();
        float height = getHeight();
        float leftMargin = CommonUtil.dip2px(mContext, 15);
        float rightMargin = CommonUtil.dip2px(mContext, 15);
        float topMargin = CommonUtil.dip2px(mContext, 25);
        float bottomMargin = CommonUtil.dip2px(mContext, 25);
        float contentWidth = width - leftMargin - rightMargin;
        float contentHeight = height - topMargin - bottomMargin;

        int count = tempList.size();
        for (int i = 0; i < count; i++) {
            FactDto dto = tempList.get(i);
            // Example: 12 months on 300 px of content sit 300 / 11 ≈ 27.3 px apart, the first on
            // leftMargin and the last on width − rightMargin.
            dto.x = count > 1 ? leftMargin + i * contentWidth / (count - 1) : leftMargin + contentWidth / 2;
            // Example: months from -20 to 20 give a range of -22..22; a 0 ℃ month sits halfway
            // down, and -20 sits 2/44 of contentHeight above the bottom.
            dto.y = topMargin + contentHeight * (maxValue - dto.factTemp) / (maxValue - minValue);
        }

        // 平均气温曲线
        lineP.setColor(0xffff6600);
        lineP.setStrokeWidth(CommonUtil.dip2px(mContext, 1));
        Path path = new Path();
        path.moveTo(tempList.get(0).x, tempList.get(0).y);
        for (int i = 0; i < count - 1; i++) {
            FactDto start = tempList.get(i);
            FactDto end = tempList.get(i + 1);
            // Sharing the midpoint x for both control points keeps each segment within its two end
            // heights.
            float controlX = (start.x + end.x) / 2;
            path.cubicTo(controlX, start.y, controlX, end.y, end.x, end.y);
        }
        canvas.drawPath(path, lineP);

        textP.setTextSize(CommonUtil.dip2px(mContext, 11));
        for (int i = 0; i < count; i++) {
            FactDto dto = tempList.get(i);
            // A 5 dip stroke with the ROUND cap from init makes each drawPoint a dot; the next
            // draw resets the width to 1 before the curve.
            lineP.setStrokeWidth(CommonUtil.dip2px(mContext, 5));
            canvas.drawPoint(dto.x, dto.y, lineP);
            textP.setColor(0xffff6600);
            // Example: 23.46 is printed as "23.5℃".
            String value = String.format(Locale.CHINA, "%.1f℃", dto.factTemp);
            canvas.drawText(value, dto.x - textP.measureText(value) / 2, dto.y - CommonUtil.dip2px(mContext, 6), textP);
            textP.setColor(0xff999999);
            String month = dto.factTime + "月";
            // Month labels sit dip2px(5) above the bottom edge, inside the bottom margin.
            canvas.drawText(month, dto.x - textP.measureText(month) / 2, height - CommonUtil.dip2px(mContext, 5), textP);
        }
    }
}
