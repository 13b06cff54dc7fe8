/*
 * Draws a wind-speed chart. setData copies the readings and fixes the top of the vertical scale in
 * maxValue. onDraw then spreads the readings evenly across the width and stores each screen
 * position back on its StationMonitorDto. It draws striped column backgrounds, grid lines, y-axis
 * labels and a smoothed curve, and on every second reading a direction arrow, a speed marker and a
 * time label. A reading whose speed is empty or "--" keeps y at 0, which the curve loop treats as
 * a gap.
 */
package com.ixtefen.view.pointfore;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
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

public class ForeWindView extends View {
    /**
     * Holds references to the caller's DTOs, so the x and y that onDraw writes are visible on them
     * too.
     */
    private List<StationMonitorDto> tempList = new ArrayList<>();
    /**
     * Top of the vertical axis, in speed units: a rounded value above the largest speed, or 5 when
     * the search ends at 0.
     */
    private float maxValue = 0;
    private float minValue = 0;

    private Paint lineP, textP;
    private Bitmap bitmap, point;
    private Context mContext;

    public ForeWindView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public ForeWindView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public ForeWindView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }

    /**
     * The speed marker is scaled to a 25dp square and the direction arrow to a 10dp square;
     * extractThumbnail reaches that size by scaling and center-cropping.
     */
    private void init() {
        lineP = new Paint();
        lineP.setStyle(Paint.Style.STROKE);
        lineP.setStrokeCap(Paint.Cap.ROUND);
        lineP.setAntiAlias(true);

        textP = new Paint();
        textP.setAntiAlias(true);
        Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.drawable.iv_marker_wind);
        bitmap = ThumbnailUtils.extractThumbnail(bmp, (int) CommonUtil.dip2px(mContext, 25), (int) CommonUtil.dip2px(mContext, 25));
        bmp = BitmapFactory.decodeResource(getResources(), R.drawable.iv_point_wind);
        point = ThumbnailUtils.extractThumbnail(bmp, (int) CommonUtil.dip2px(mContext, 10), (int) CommonUtil.dip2px(mContext, 10));
    }

    /**
     * An empty list is ignored and the previous readings stay. Nothing here requests a redraw.
     * Speeds go through Float.valueOf, so a value that is not empty, "--" or a number throws
     * NumberFormatException.
     */
    public void setData(List<StationMonitorDto> data) {
        if (data.isEmpty()) {
            return;
        }

        tempList.clear();
        tempList.addAll(data);

        // The maximum is searched over every entry that has a speed; it starts from the first
        // entry's speed, or from 0 when that is missing.
        maxValue = 0;
        String windSpeed = tempList.get(0).windSpeed;
        if (!TextUtils.isEmpty(windSpeed) && !TextUtils.equals(windSpeed, "--")) {
            maxValue = Float.valueOf(windSpeed);
        }
        for (int i = 0; i < tempList.size(); i++) {
            StationMonitorDto weatherDto = tempList.get(i);
            if (!TextUtils.isEmpty(weatherDto.windSpeed) && !TextUtils.equals(weatherDto.windSpeed, "--")) {
                if (maxValue <= Float.valueOf(weatherDto.windSpeed)) {
                    maxValue = Float.valueOf(weatherDto.windSpeed);
                }
            }
        }

        //面板显示范围设置
        if (maxValue == 0 && minValue == 0) {
            // A 0–5 scale keeps onDraw's divisions by maxValue plus minValue away from zero.
            maxValue = 5;
        } else {
            // The headroom above the top speed grows with it: up to 20 adds 2, up to 40 adds 5, up
            // to 60 adds 10, beyond that 15. Example: a top speed of 7.3 gives ceil 8, so divider
            // 2 and maxValue 10; a top speed of 25 gives maxValue 30.
            int divider = (int) (Math.ceil(Math.abs(maxValue)) + Math.floor(Math.abs(minValue)));

            int minNum = 2;
            int maxNum = 5;
            int middleNum = 10;

            if (divider <= 20) {
                divider = minNum;
            } else if (divider <= 40) {
                divider = maxNum;
            } else if (divider <= 60) {
                divider = middleNum;
            } else {
                divider = maxNum * 3;
            }

            maxValue = (float) (Math.ceil(maxValue) + divider);
        }
        // minValue starts at 0 and only this line writes it, so the checks above always see 0 and
        // the drawn scale runs from 0 to maxValue.
        minValue = 0;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (tempList.isEmpty()) {
            return;
        }
        canvas.drawColor(Color.TRANSPARENT);
        float mWidth = getWidth();
        float mHeight = getHeight();

        //有效区域的宽高
        float effectHeight = mHeight - CommonUtil.dip2px(mContext, 30);
        float effectWidth = mWidth - CommonUtil.dip2px(mContext, 40);

        float effectLeft = CommonUtil.dip2px(mContext, 20);   //左边间距
        float effectRight = CommonUtil.dip2px(mContext, 20);  //右边间距
        float effectTop = CommonUtil.dip2px(mContext, 10);    //顶部间距
        float effectBottom = CommonUtil.dip2px(mContext, 20); //底部间距

        // With minValue at 0 this equals effectHeight, so zeroHeight plus effectTop is the zero
        // line at mHeight minus effectBottom.
        float zeroHeight = (effectHeight * maxValue) / (Math.abs(maxValue) + Math.abs(minValue));  //0值的高度
        // The first point sits at effectLeft and, with at least two entries, the last at
        // effectLeft + effectWidth.
        float eachEffectWidth = effectWidth / Math.max(tempList.size() - 1, 1); //x轴每个点的宽度
        for (int i = 0; i < tempList.size(); i++) {
            StationMonitorDto weatherDto = tempList.get(i);
            weatherDto.x = effectLeft + i * eachEffectWidth;
            // Plotted readings land at effectTop or lower, which is above 0, so 0 can mark a
            // reading with no usable speed.
            weatherDto.y = 0;

            if (!TextUtils.isEmpty(weatherDto.windSpeed) && !TextUtils.equals(weatherDto.windSpeed, "--")) {
                float speed = Float.valueOf(weatherDto.windSpeed);
                if (speed >= 0) { //零以上
                    weatherDto.y = zeroHeight - (Math.abs(speed) * effectHeight) / (+Math.abs(maxValue) + Math.abs(minValue)) + effectTop;
                    if (minValue >= 0) {
                        // Taken whenever minValue is 0, so a speed maps linearly from the zero
                        // line up to effectTop at maxValue. Example: effectHeight 200dp, maxValue
                        // 10 and speed 5 give y = 200 − 100 + 10 = 110dp.
                        weatherDto.y = effectHeight - (Math.abs(speed) * effectHeight) / (+Math.abs(maxValue) + Math.abs(minValue)) + effectTop;
                    }
                } else {  //零以下
                    weatherDto.y = zeroHeight + (Math.abs(speed) * effectHeight) / (+Math.abs(maxValue) + Math.abs(minValue)) + effectTop;
                    if (maxValue < 0) {
                        weatherDto.y = (Math.abs(speed) * effectHeight) / (+Math.abs(maxValue) + Math.abs(minValue)) + effectTop;
                    }
                }
                tempList.set(i, weatherDto);
            }
        }

        //绘制背景色块
        for (int i = 0; i < (tempList.size() - 1); i++) {
            StationMonitorDto weatherDto = tempList.get(i);

            Path path = new Path();
            path.moveTo(weatherDto.x, effectTop);
            path.lineTo(weatherDto.x + eachEffectWidth, effectTop);
            path.lineTo(weatherDto.x + eachEffectWidth, mHeight - effectBottom);
            path.lineTo(weatherDto.x, mHeight - effectBottom);
            path.close();

            // Columns alternate in runs of four: indices 0–3, 8–11 and 16–19 are white, and the
            // others light grey, so from index 20 on every column is grey.
            if (i == 0 || i == 1 || i == 2 || i == 3 || i == 8 || i == 9 || i == 10 || i == 11
                    || i == 16 || i == 17 || i == 18 || i == 19) {
                lineP.setColor(Color.WHITE);
            } else {
                lineP.setColor(0xFFF9F9F9);
            }
            lineP.setStyle(Paint.Style.FILL);
            canvas.drawPath(path, lineP);
        }

        //绘制X轴分隔线
        for (int i = 0; i < tempList.size(); i++) {
            StationMonitorDto item = tempList.get(i);

            Path path = new Path();
            path.moveTo(item.x, effectTop);
            path.lineTo(item.x, mHeight - effectBottom);
            path.close();

            lineP.setColor(0xFFF1F1F1);
            lineP.setStyle(Paint.Style.STROKE);
            canvas.drawPath(path, lineP);
        }

        //计算Y轴划分值
        int divider = (int) (Math.ceil(Math.abs(maxValue)) + Math.floor(Math.abs(minValue)));

        int minNum = 2;
        int maxNum = 5;
        int middleNum = 10;
        int itemDivider;
        if (divider <= 20) {
            itemDivider = minNum;
        } else if (divider <= 40) {
            itemDivider = maxNum;
        } else if (divider <= 60) {
            itemDivider = middleNum;
        } else {
            itemDivider = maxNum * 3;
        }

        //绘制Y轴刻度值
        for (int i = (int) minValue; i <= divider; i += itemDivider) {
            float y;
            if (i >= 0) {
                y = zeroHeight - (Math.abs(i) * effectHeight) / (Math.abs(maxValue) + Math.abs(minValue)) + effectTop;
                if (minValue >= 0) {
                    y = effectHeight - (Math.abs(i) * effectHeight) / (Math.abs(maxValue) + Math.abs(minValue)) + effectTop;
                }
            } else {
                y = zeroHeight + (Math.abs(i) * effectHeight) / (Math.abs(maxValue) + Math.abs(minValue)) + effectTop;
                if (maxValue < 0) {    //都为负数
                    y = (Math.abs(i) * effectHeight) / (Math.abs(maxValue) + Math.abs(minValue)) + effectTop;
                }
            }

            lineP.setColor(0xFFF1F1F1);
            canvas.drawLine(effectLeft, y, mWidth - effectRight, y, lineP);

            textP.setColor(0xFF999999);
            textP.setTextSize(CommonUtil.dip2px(mContext, 10));
            canvas.drawText(String.valueOf(i), CommonUtil.dip2px(mContext, 5), y, textP);
        }

        //绘制风速曲线
        for (int i = 0; i < tempList.size() - 1; i++) {
            float startX = tempList.get(i).x;
            float startY = tempList.get(i).y;
            float stopX = tempList.get(i + 1).x;
            float stopY = tempList.get(i + 1).y;
            float controlX = (startX + stopX) / 2;

            // A zero y at either end means a missing speed, so the segment is skipped and the
            // curve breaks there.
            if (stopY == 0 || startY == 0) {
                continue;
            }

            Path path = new Path();
            path.moveTo(startX, startY);
            // Both control points sit at the horizontal midpoint, at the start and end heights, so
            // the curve leaves and enters each point level and joins the next segment smoothly.
            path.cubicTo(controlX, startY, controlX, stopY, stopX, stopY);

            lineP.setColor(0xFF9AC8EC);
            lineP.setStyle(Paint.Style.STROKE);
            lineP.setStrokeWidth(CommonUtil.dip2px(mContext, 3));
            canvas.drawPath(path, lineP);
        }

        for (int i = 0; i < tempList.size(); i = i + 2) {
            StationMonitorDto windDto = tempList.get(i);

            if (!TextUtils.isEmpty(windDto.windSpeed) && !TextUtils.equals(windDto.windSpeed, "--")) {

                if (!TextUtils.isEmpty(windDto.windDir) && !TextUtils.equals(windDto.windDir, "--")) {
                    Matrix matrix = new Matrix();
                    matrix.postScale(1f, 1f);
                    // createBitmap with a rotation returns a bitmap sized to the rotated bounds,
                    // so centering uses its own half width and height, not the original 10dp.
                    matrix.postRotate(Float.valueOf(windDto.windDir));
                    Bitmap rotatedPoint = Bitmap.createBitmap(point, 0, 0, point.getWidth(), point.getHeight(), matrix, true);

                    int halfWidth = rotatedPoint.getWidth() / 2;
                    int halfHeight = rotatedPoint.getHeight() / 2;
                    canvas.drawBitmap(rotatedPoint, windDto.x - halfWidth, windDto.y - halfHeight, textP);
                }

                textP.setColor(Color.WHITE);
                textP.setTextSize(CommonUtil.dip2px(mContext, 10));
                // The marker's bottom sits 2.5dp above the point, and the speed text's baseline is
                // half the marker's height above the point, which puts the text inside the marker.
                float speedWidth = textP.measureText(windDto.windSpeed);

                //风速标记
                canvas.drawBitmap(bitmap, windDto.x - bitmap.getWidth() / 2,
                        windDto.y - bitmap.getHeight() - CommonUtil.dip2px(mContext, 2.5f), textP);
                canvas.drawText(windDto.windSpeed, windDto.x - speedWidth / 2, windDto.y - bitmap.getHeight() / 2, textP);
            }

            textP.setColor(0xFF999999);
            textP.setTextSize(CommonUtil.dip2px(mContext, 10));

            // Time labels go on every even index even when the speed is missing, centered 5dp
            // above the bottom edge.
            if (!TextUtils.isEmpty(windDto.time)) {
                float timeWidth = textP.measureText(windDto.time);

                textP.setColor(0xFF999999);
                textP.setTextSize(CommonUtil.dip2px(mContext, 10));
                canvas.drawText(windDto.time, windDto.x - timeWidth / 2, mHeight - CommonUtil.dip2px(mContext, 5), textP);
            }
        }

        // Restores both paints to init's settings, clearing the 3dp stroke width and the text
        // colors and sizes before the next draw.
        lineP.reset();
        lineP.setStyle(Paint.Style.STROKE);
        lineP.setStrokeCap(Paint.Cap.ROUND);
        lineP.setAntiAlias(true);
        textP.reset();
        textP.setAntiAlias(true);
    }
}
