/*
 * Draws a wind-speed line chart as a custom view, with a rotated wind-direction icon at each point
 * and an hour label under it. setData takes the FactDto list, finds the largest factWind and sets
 * the y scale and tick step. onDraw then maps each entry to pixels, stores them in the entry's x
 * and y, and reads them back for the curve, icons and labels. Nothing is drawn until setData has
 * received a non-empty list.
 */
package com.ixtefen.view.agri;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.media.ThumbnailUtils;
import android.util.AttributeSet;
import android.view.View;

import com.ixtefen.dto.FactDto;
import com.ixtefen.utils.CommonUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import shawn.cxwl.com.hlj.R;

public class AgriWindView extends View {

    private Context mContext;

    /**
     * Entries to plot, in draw order; setData appends to it, so entries from earlier calls stay in
     * the chart.
     */
    private List<FactDto> tempList = new ArrayList<>();

    private float maxValue = 0;

    /**
     * Bottom of the y scale; nothing in this class changes it, so it stays 0 and every scale sum
     * below reduces to maxValue.
     */
    private float minValue = 0;

    private int itemDivider;

    private int totalDivider;

    private Paint lineP = null;

    private Paint textP = null;

    private Bitmap windBit = null;

    /**
     * Parses factTime strings; sdf2 reformats the parsed time to the two-digit hour shown under
     * each point.
     */
    private SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);

    private SimpleDateFormat sdf2 = new SimpleDateFormat("HH", Locale.CHINA);

    public AgriWindView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public AgriWindView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public AgriWindView(Context context, AttributeSet attrs, int defStyleAttr) {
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

        // The icon is scaled and center-cropped to a 10dp square once here, so onDraw only has to
        // rotate it.
        Bitmap srcBit = BitmapFactory.decodeResource(getResources(), R.drawable.icon_wind_white);
        windBit = ThumbnailUtils.extractThumbnail(srcBit, (int) CommonUtil.dip2px(mContext, 10), (int) CommonUtil.dip2px
                (mContext, 10));
    }

    /**
     * Returns without change for an empty list. Example: a peak factWind of 7.3 gives totalDivider
     * 8, itemDivider 2 and maxValue 8 + 2 = 10; a peak of 12 gives totalDivider 12, itemDivider 5
     * and maxValue 17.
     */
    public void setData(List<FactDto> list) {
        if (list.isEmpty()) {
            return;
        }
        tempList.addAll(list);

        // The peak is taken over the whole accumulated list, not only the new entries.
        maxValue = tempList.get(0).factWind;
        for (int i = 0; i < tempList.size(); i++) {
            FactDto f = tempList.get(i);
            if (maxValue <= f.factWind) {
                maxValue = f.factWind;
            }
        }

        totalDivider = (int) (Math.ceil(Math.abs(maxValue)) + Math.floor(Math.abs(minValue)));
        if (totalDivider <= 10) {
            itemDivider = 2;
        } else {
            itemDivider = 5;
        }

        // leave one tick step of headroom above the highest value
        maxValue = (int) (Math.ceil(maxValue) + itemDivider);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (tempList.isEmpty()) {
            return;
        }
        float cusW = getWidth();
        float cusH = getHeight();

        // axis drawing height and width
        float cusDrawW = cusW - CommonUtil.dip2px(mContext, 40);
        float cusDrawH = cusH - CommonUtil.dip2px(mContext, 40);
        // axis insets
        float cusLeftX = CommonUtil.dip2px(mContext, 30);
        float cusRightX = CommonUtil.dip2px(mContext, 10);
        float cusTopY = CommonUtil.dip2px(mContext, 20);
        float cusBottomY = CommonUtil.dip2px(mContext, 20);

        // Pixel offset of value zero below the top inset; with minValue 0 it equals cusDrawH, so
        // zero lands on the x axis, 20dp above the bottom.
        float zeroY = cusDrawH * maxValue / (Math.abs(maxValue) + Math.abs(minValue));

        int pointNum = tempList.size();

        for (int i = 0; i < pointNum; i++) {
            FactDto tp = tempList.get(i);
            // Points are spread evenly, so the first lands on the y axis and the last 10dp from
            // the right edge; Math.max keeps a single point from dividing by zero.
            tp.x = cusLeftX + cusDrawW / Math.max(pointNum - 1, 1) * i;
            if (tp.factWind >= 0) {
                // Example: a view height of 240dp gives cusDrawH 200dp; with maxValue 10, a wind
                // of 5 maps to 200 - 100 + 20 = 120dp, and maxValue itself maps to the 20dp top
                // inset.
                tp.y = zeroY - Math.abs(tp.factWind) * cusDrawH / (Math.abs(maxValue) + Math.abs(minValue)) + cusTopY;
                if (minValue >= 0) {
                    tp.y = cusDrawH - Math.abs(tp.factWind) * cusDrawH / (Math.abs(maxValue) + Math.abs(minValue)) +
                            cusTopY;
                }
            } else {
                tp.y = zeroY + Math.abs(tp.factWind) * cusDrawH / (Math.abs(maxValue) + Math.abs(minValue)) + cusTopY;
                if (maxValue < 0) {
                    tp.y = Math.abs(tp.factWind) * cusDrawH / (Math.abs(maxValue) + Math.abs(minValue)) + cusTopY;
                }
            }
            // The coordinates are written onto the same FactDto objects that were passed to
            // setData.
            tempList.set(i, tp);
        }

        // Ticks run from minValue to totalDivider in itemDivider steps, for example 0, 2, 4, 6, 8,
        // using the same value-to-pixel mapping as the points.
        for (int i = ((int) minValue); i <= (totalDivider); i += itemDivider) {
            float tempY = 0;
            if (i >= 0) {
                tempY = zeroY - Math.abs(i) * cusDrawH / (Math.abs(maxValue) + Math.abs(minValue)) + cusTopY;
                if (minValue >= 0) {
                    tempY = cusDrawH - Math.abs(i) * cusDrawH / (Math.abs(maxValue) + Math.abs(minValue)) + cusTopY;
                }
            } else {
                tempY = zeroY + Math.abs(i) * cusDrawH / (Math.abs(maxValue) + Math.abs(minValue)) + cusTopY;
                if (maxValue < 0) {
                    tempY = Math.abs(i) * cusDrawH / (Math.abs(maxValue) + Math.abs(minValue)) + cusTopY;
                }
            }

            lineP.setColor(0xFFF1F1F1);
            lineP.setStrokeWidth(CommonUtil.dip2px(mContext, 1));
            canvas.drawLine(cusLeftX, tempY, cusLeftX - CommonUtil.dip2px(mContext, 4), tempY, lineP);

            textP.setColor(Color.WHITE);
            textP.setTextSize(CommonUtil.dip2px(mContext, 12));
            // The label starts at the view's left edge; the 5dp shift lowers the 12dp text so it
            // sits roughly centered on its tick.
            canvas.drawText(String.valueOf(i), 0, tempY + CommonUtil.dip2px(mContext, 5), textP);
        }

        for (int i = 0; i < pointNum - 1; i++) {
            float x1 = tempList.get(i).x;
            float y1 = tempList.get(i).y;
            float x2 = tempList.get(i + 1).x;
            float y2 = tempList.get(i + 1).y;
            // Both control points share the midpoint x, so each segment leaves and enters its
            // points horizontally, giving a smooth step-like curve.
            float controlX = (x1 + x2) / 2;

            if (y2 == 0 || y1 == 0) {
                continue;
            }

            Path p = new Path();
            p.moveTo(x1, y1);
            p.cubicTo(controlX, y1, controlX, y2, x2, y2);
            lineP.setColor(0xFFFFBC00);
            lineP.setStyle(Paint.Style.STROKE);
            lineP.setStrokeWidth(CommonUtil.dip2px(mContext, 1));
            canvas.drawPath(p, lineP);
        }

        // x axis
        lineP.setColor(0xFFF1F1F1);
        lineP.setStrokeWidth(CommonUtil.dip2px(mContext, 1));
        canvas.drawLine(cusLeftX, cusH - cusBottomY, cusW - cusRightX, cusH - cusBottomY, lineP);

        // y axis
        lineP.setColor(0xFFF1F1F1);
        lineP.setStrokeWidth(CommonUtil.dip2px(mContext, 1));
        canvas.drawLine(cusLeftX, cusTopY, cusLeftX, cusH - cusBottomY, lineP);


        for (int i = 0; i < pointNum; i++) {
            FactDto tp = tempList.get(i);
            Matrix matrix = new Matrix();
            matrix.postScale(1f, 1f);
            // Matrix.postRotate takes degrees, clockwise on screen, so factWindDir is used
            // directly as the icon angle; a new rotated bitmap is made for every point on each
            // draw.
            matrix.postRotate(tp.factWindDir);
            Bitmap bitmap = Bitmap.createBitmap(windBit, 0, 0, windBit.getWidth(), windBit.getHeight(), matrix, true);
            // Centering uses the rotated bitmap's size, which grows with the rotation, so the icon
            // stays centered on its point.
            canvas.drawBitmap(bitmap, tp.x - bitmap.getWidth() / 2, tp.y - bitmap.getHeight() / 2, textP);

            lineP.setColor(Color.WHITE);
            lineP.setStrokeWidth(CommonUtil.dip2px(mContext, 1));
            canvas.drawLine(tp.x, cusH - cusBottomY, tp.x, cusH - CommonUtil.dip2px(mContext, 16), lineP);

            textP.setColor(Color.WHITE);
            textP.setTextSize(CommonUtil.dip2px(mContext, 12));
            try {
                // The hour text is centered under its point, with its baseline on the view's
                // bottom edge; a factTime that fails to parse drops only that label, since the
                // icon and tick are already drawn.
                float textBound = textP.measureText(sdf2.format(sdf1.parse(tp.factTime)));
                canvas.drawText(sdf2.format(sdf1.parse(tp.factTime)), tp.x - textBound / 2, cusH, textP);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }
}
