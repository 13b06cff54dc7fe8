/*
 * Draws a bar chart of three-hour precipitation for a list of station entries, with a y-axis
 * scale, striped background columns and time labels. setData fills the shared list and fixes
 * maxValue, the top of the scale. onDraw then works out an x and y for each entry, stores them
 * back in the entries, and paints the background, grid, axis labels and bars in that order.
 * Entries whose value is empty or "--" still get a column and a grid line but no bar.
 */
package com.ixtefen.view.pointfore;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.media.ThumbnailUtils;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.ixtefen.dto.StationMonitorDto;
import com.ixtefen.utils.CommonUtil;

import java.util.ArrayList;
import java.util.List;

import shawn.cxwl.com.hlj.R;

public class ForeRainView extends View {
    private Paint lineP;
    private Paint textP;
    private Context mContext;
    /**
     * Entries pile up here across setData calls, and onDraw writes each entry's x and y into these
     * same objects.
     */
    private List<StationMonitorDto> tempList = new ArrayList<>();
    private Bitmap bitmap;
    /**
     * Top of the y scale, set by setData one tick step above the highest reading so the tallest
     * bar stays below the top edge.
     */
    private float maxValue = 0;
    /**
     * Bottom of the scale; the shown code only reads it, so it stays 0 and the axis starts at
     * zero.
     */
    private float minValue = 0;

    public ForeRainView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public ForeRainView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public ForeRainView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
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

        Bitmap bitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.iv_marker_rain);
        // The decoded image is scaled and center-cropped to a 25dp square, used as the marker
        // drawn above each bar.
        this.bitmap = ThumbnailUtils.extractThumbnail(bitmap, (int) CommonUtil.dip2px(mContext, 25f), (int) CommonUtil.dip2px(mContext, 25f));
    }

    /**
     * Any value other than empty or "--" must parse as a float, otherwise Float.valueOf throws
     * NumberFormatException.
     */
    public void setData(List<StationMonitorDto> list) {
        if (!list.isEmpty()) {
            tempList.addAll(list);

            // Seeding from the first entry means an all-negative list yields its own largest value
            // rather than the starting 0.
            String rain = tempList.get(0).precipitation3h;
            if (!TextUtils.isEmpty(rain) && !TextUtils.equals(rain, "--")) {
                this.maxValue = Float.valueOf(rain);
            }
            for (int i = 0; i < tempList.size(); i++) {
                StationMonitorDto dto = tempList.get(i);
                if (!TextUtils.isEmpty(dto.precipitation3h) && !TextUtils.equals(dto.precipitation3h, "--")) {
                    if (this.maxValue <= Float.valueOf(dto.precipitation3h)) {//最高值
                        this.maxValue = Float.valueOf(dto.precipitation3h);
                    }
                }
            }
            // With no rain at all the scale falls back to 0..5, so the divisions in onDraw have a
            // nonzero range.
            if (this.maxValue == 0 && minValue == 0) {
                this.maxValue = 5;
            } else {
                // Example: a highest reading of 12.3 gives num = 13 and a step of 2, so maxValue
                // becomes 13 + 2 = 15.
                int num = (int) (Math.ceil(Math.abs(this.maxValue)) + Math.floor(Math.abs(minValue)));   //刻度总个数
                int itemDivider = 1;
                if (num <= 10) {
                    itemDivider = 1;
                } else if (num <= 20) {
                    itemDivider = 2;
                } else if (num <= 30) {
                    itemDivider = 3;
                } else {
                    itemDivider = 5;
                }
                this.maxValue = (float) (Math.ceil(this.maxValue) + itemDivider);
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (tempList.isEmpty()) return;
        // 清屏
        canvas.drawColor(Color.TRANSPARENT);
        float width = this.getWidth();
        float height = this.getHeight();
        // The plot area is 40dp narrower and 30dp shorter than the view; with the 10dp top padding
        // the zero line at height_Yf + 10dp lands at height - 20dp, exactly where the columns and
        // bars end.
        float width_YF = width - CommonUtil.dip2px(mContext, 40f);
        float height_Yf = height - CommonUtil.dip2px(mContext, 30f);
        final float horizontalPadding_left = CommonUtil.dip2px(mContext, 20f);
        final float horizontalPadding_right = CommonUtil.dip2px(mContext, 20f);
        final float verticalPadding_top = CommonUtil.dip2px(mContext, 10f);
        final float verticalPadding_bottom = CommonUtil.dip2px(mContext, 20f);
        // With minValue 0 and a positive maxValue this equals height_Yf, the zero line before top
        // padding.
        float value_yf = (maxValue) * height_Yf / (Math.abs(maxValue) + Math.abs(minValue));
        final int horizontalScaleMaxCount = tempList.size();
        // Taking at least 1 avoids a division by zero when the list holds a single entry.
        final float stepWidth = width_YF / Math.max(horizontalScaleMaxCount - 1, 1);

        for (int i = 0; i < horizontalScaleMaxCount; i++) {
            StationMonitorDto dto = tempList.get(i);
            dto.x = horizontalPadding_left + stepWidth * i;
            dto.y = 0;
            // Missing readings keep y = 0, and the bar pass skips them by the same test.
            if (TextUtils.isEmpty(dto.precipitation3h) || TextUtils.equals(dto.precipitation3h, "--")) {
                continue;
            }
            float rain = Float.valueOf(dto.precipitation3h);
            if (rain >= 0) {
                dto.y = value_yf - (Math.abs(rain)) * height_Yf / (Math.abs(maxValue) + Math.abs(minValue)) + verticalPadding_top;
                // Example: height_Yf 200px, maxValue 15 and rain 6 give 200 - 6 * 200 / 15 = 120,
                // plus the top padding.
                if (minValue >= 0) {
                    dto.y = height_Yf - (Math.abs(rain)) * height_Yf / (Math.abs(maxValue) + Math.abs(minValue)) + verticalPadding_top;
                }
            } else {
                dto.y = value_yf + (Math.abs(rain)) * height_Yf / (Math.abs(maxValue) + Math.abs(minValue)) + verticalPadding_top;
                if (maxValue < 0) {
                    dto.y = (Math.abs(rain)) * height_Yf / (Math.abs(maxValue) + Math.abs(minValue)) + verticalPadding_top;
                }
            }


            tempList.set(i, dto);
        }

        // Fills the gap between each pair of neighbouring x positions. Columns starting at entries
        // 0-3, 8-11 and 16-19 are white and the rest light grey, so the colours alternate in bands
        // of four; every index past 19 is grey.
        for (int i = 0; i < horizontalScaleMaxCount - 1; i++) {
            StationMonitorDto dto = tempList.get(i);
            Path linePath = new Path();
            linePath.moveTo(dto.x, verticalPadding_top);
            linePath.lineTo(dto.x + stepWidth, verticalPadding_top);
            linePath.lineTo(dto.x + stepWidth, height - verticalPadding_bottom);
            linePath.lineTo(dto.x, height - verticalPadding_bottom);
            linePath.close();
            if (i == 0 || i == 1 || i == 2 || i == 3 || i == 8 || i == 9 || i == 10 || i == 11 || i == 16 || i == 17 || i == 18 || i == 19)
                lineP.setColor(Color.WHITE);
            else
                lineP.setColor(0xfff9f9f9);
            lineP.setStyle(Paint.Style.FILL);
            canvas.drawPath(linePath, lineP);
        }

        // 绘制竖向刻度线
        for (int i = 0; i < horizontalScaleMaxCount; i++) {
            StationMonitorDto dto = tempList.get(i);
            Path line = new Path();
            line.moveTo(dto.x, verticalPadding_top);
            line.lineTo(dto.x, height - verticalPadding_bottom);
            line.close();
            lineP.setColor(0xfff1f1f1);
            lineP.setStyle(Paint.Style.STROKE);
            canvas.drawPath(line, lineP);
        }
        //绘制Y轴刻度
        int num = (int) (Math.ceil(Math.abs(maxValue)) + Math.floor(Math.abs(minValue)));   //刻度总个数

        int itemDivider = 1;
        if (num <= 10) {
            itemDivider = 1;
        } else if (num <= 20) {
            itemDivider = 2;
        } else if (num <= 30) {
            itemDivider = 3;
        } else {
            itemDivider = 5;
        }
        // The loop starts at minValue, which is 0 here, and uses the same y mapping as the bars so
        // each label lines up with bar heights.
        for (int i = (int) minValue; i <= num; i += itemDivider) {
            float y;
            if (i >= 0) {
                y = value_yf - (Math.abs(i)) * height_Yf / (Math.abs(maxValue) + Math.abs(minValue)) + verticalPadding_top;
                if (minValue >= 0) {
                    y = height_Yf - (Math.abs(i)) * height_Yf / (Math.abs(maxValue) + Math.abs(minValue)) + verticalPadding_top;
                }
            } else {
                y = value_yf + (Math.abs(i)) * height_Yf / (Math.abs(maxValue) + Math.abs(minValue)) + verticalPadding_top;
                if (maxValue < 0) {
                    y = (Math.abs(i)) * height_Yf / (Math.abs(maxValue) + Math.abs(minValue)) + verticalPadding_top;
                }
            }

            lineP.setColor(0xfff1f1f1);
            canvas.drawLine(horizontalPadding_left, y, width - horizontalPadding_right, y, lineP);

            textP.setColor(0xff999999);
            textP.setTextSize(CommonUtil.dip2px(mContext, 10f));
            // Each label sits 5dp from the left edge, with its baseline on its grid line.
            canvas.drawText(String.valueOf(i), CommonUtil.dip2px(mContext, 5f), y, textP);
        }

        // 绘制柱
        for (int i = 0; i < horizontalScaleMaxCount; i += 2) {
            StationMonitorDto dto = tempList.get(i);
            lineP.setColor(0xff0096d3);
            lineP.setStyle(Paint.Style.FILL);
            lineP.setStrokeWidth(CommonUtil.dip2px(mContext, 1f));
            if (!TextUtils.isEmpty(dto.precipitation3h) && !TextUtils.equals(dto.precipitation3h, "--")) {
                canvas.drawRect(dto.x - stepWidth / 2, dto.y, dto.x + stepWidth / 2, height - verticalPadding_bottom, lineP);
                textP.setColor(0xff0096d3);
                textP.setTextSize(CommonUtil.dip2px(mContext, 10f));
                float textWidth = textP.measureText(dto.precipitation3h);
                // The marker sits 2.5dp above the bar top, and the value text baseline is half a
                // marker height above the bar top, so the text overlaps the marker.
                canvas.drawBitmap(bitmap, dto.x - bitmap.getWidth() / 2, dto.y - bitmap.getHeight() - CommonUtil.dip2px(mContext, 2.5f), textP);
                canvas.drawText(dto.precipitation3h, dto.x - textWidth / 2, dto.y - bitmap.getHeight() / 2, textP);
            }
            textP.setColor(0xff999999);
            textP.setTextSize(CommonUtil.dip2px(mContext, 10f));
            if (!TextUtils.isEmpty(dto.time)) {
                float textWidth = textP.measureText(dto.time);
                textP.setColor(0xff999999);
                textP.setTextSize(CommonUtil.dip2px(mContext, 10f));
                // The time baseline is 5dp above the bottom edge, inside the 20dp bottom padding.
                canvas.drawText(dto.time, dto.x - textWidth / 2, height - CommonUtil.dip2px(mContext, 5f), textP);
            }
        }

        // reset clears the colours, text size, fill style and stroke width changed while drawing;
        // re-applying the settings from init makes the next draw start from the same Paint state.
        lineP.reset();
        textP.reset();
        lineP.setStyle(Paint.Style.STROKE);
        lineP.setStrokeCap(Paint.Cap.ROUND);
        lineP.setAntiAlias(true);
        textP.setAntiAlias(true);
    }
}
