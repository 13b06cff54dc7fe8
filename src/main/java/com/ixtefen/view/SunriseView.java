/*
 * Draws the day's sun path as a dashed white arc from sunrise to sunset, with a solid white arc
 * over it for the share of daylight already passed, and icons and time labels at both ends.
 * Callers pass the two times as strings through setData, which only stores them for the next draw.
 * onDraw joins each time with today's date and parses it, so the strings must be in HH:mm form.
 * Every constructor calls init, which builds the paints once for reuse on each draw. A null or
 * unparsable time throws before anything is drawn, so that frame stays empty.
 */
package com.ixtefen.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.RectF;
import android.media.ThumbnailUtils;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.ixtefen.utils.CommonUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import shawn.cxwl.com.hlj.R;

public class SunriseView extends View {

    private Paint dashP = null;
    private Paint solidP = null;
    private Paint textP = null;

    /**
     * Times of day in HH:mm form, null until setData runs.
     */
    private String sunrise, sunset;

    private Context mContext;

    /**
     * The trailing space lets today's date be prefixed to an HH:mm string so dateTimeFormat can
     * parse the result.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd ");
    private SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    public SunriseView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public SunriseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public SunriseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }

    /**
     * Builds a 2px dashed stroke for the full arc, a 4px solid stroke for the elapsed arc, and a
     * text paint whose color and size are set in onDraw.
     */
    private void init() {
        /**************************************************************
         * 虚线的画法
         * ******************************************************************
         */
        // 创建画笔
        dashP = new Paint();
        // 设置空心
        dashP.setStyle(Paint.Style.STROKE);
        // 设置线条端点的形状
        dashP.setStrokeCap(Paint.Cap.ROUND);
        // 消除毛边
        dashP.setAntiAlias(true);
        // 画笔颜色
        dashP.setColor(Color.WHITE);
        // 设置粗细
        dashP.setStrokeWidth(2F);

        // 设置线型
        dashP.setStyle(Paint.Style.STROKE);
        // 线型样式
        DashPathEffect pathEffect = new DashPathEffect(new float[]{5, 5, 5, 5}, 1);
        dashP.setPathEffect(pathEffect);

        /**************************************************************
         * 实线的画法
         * ******************************************************************
         */
        solidP = new Paint();
        solidP.setStyle(Paint.Style.STROKE);
        solidP.setStrokeCap(Paint.Cap.ROUND);
        solidP.setAntiAlias(true);
        solidP.setStrokeWidth(4f);
        solidP.setColor(Color.WHITE);

        /**************************************************************
         * 文字
         * ******************************************************************
         */
        textP = new Paint();
        textP.setAntiAlias(true);
    }

    public void setData(String sunrise, String sunset) {
        this.sunrise = sunrise;
        this.sunset = sunset;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth();
        float height = getHeight();
        try {
            // Used as the arc's horizontal radius: the view height minus 10dp. For example, width
            // 400, height 100 and 10dp = 20px give 80, so the arc runs from x 120 to 280.
            float halfWidth = height - CommonUtil.dip2px(mContext, 10);

            long srTime = dateTimeFormat.parse(dateFormat.format(new Date()) + sunrise).getTime();
            long ssTime = dateTimeFormat.parse(dateFormat.format(new Date()) + sunset).getTime();
            long nowTime = new Date().getTime();
            // Outside daylight the current time is clamped just inside the span. 60*60*100 ms is
            // six minutes, so before sunrise a short solid stub shows, and after sunset the solid
            // arc stops short of the end.
            if (nowTime < srTime) nowTime = srTime + 60 * 60 * 100;
            else if (nowTime > ssTime) nowTime = ssTime - 60 * 60 * 100;

            // 生成路径
            float arcWidthLeft = (width - 2 * halfWidth) / 2;
            float arcWidthRight = arcWidthLeft + 2 * halfWidth;
            float arcWidth = arcWidthRight - arcWidthLeft;
            // Elapsed share of daylight scaled to the arc width. With sunrise 06:00, sunset 18:00,
            // now 12:00 and arcWidth 160, this gives 80.
            float passedArcWidth = (nowTime - srTime) * arcWidth / (ssTime - srTime);
            // The oval's top is at 10px and its bottom at twice the view height, so only its upper
            // part falls inside the view.
            float arcH = height * 2;
            RectF rectF = new RectF(arcWidthLeft, 10, arcWidthRight, arcH);
            // Angles start at -165°, 15° above the left horizontal, and sweep 150° clockwise to
            // -15°.
            canvas.drawArc(rectF, -165, 150, false, dashP);

            // The solid sweep is the same share of 150°. With the example above it is 75°, ending
            // at -90°, the top of the arc.
            float angle = 150 * passedArcWidth / arcWidth;
            Log.e("sAngle", angle + "");
            canvas.drawArc(rectF, -165, angle, false, solidP);

            textP.setColor(Color.WHITE);
            textP.setTextSize(CommonUtil.dip2px(mContext, 12));
            if (!TextUtils.isEmpty(sunrise)) {
                // The icon is decoded and scaled to a 20dp square on each draw, with its top 35dp
                // above the bottom and its center 5dp inward from the arc's left end. The label's
                // baseline is 5dp above the bottom, centred on the same x.
                Bitmap icon = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.icon_sunrise);
                if (icon != null) {
                    Bitmap thumb = ThumbnailUtils.extractThumbnail(icon,
                            (int) CommonUtil.dip2px(mContext, 20),
                            (int) CommonUtil.dip2px(mContext, 20));
                    if (thumb != null)
                        canvas.drawBitmap(thumb, arcWidthLeft - thumb.getWidth() / 2 + CommonUtil.dip2px(mContext, 5),
                                height - CommonUtil.dip2px(mContext, 35), textP);
                }
                float textwidth = textP.measureText(sunrise);
                canvas.drawText(sunrise, arcWidthLeft - textwidth / 2 + CommonUtil.dip2px(mContext, 5),
                        height - CommonUtil.dip2px(mContext, 5), textP);
            }
            if (!TextUtils.isEmpty(sunset)) {
                // Mirrors the sunrise block at the arc's right end, with the 5dp offset going left
                // so both markers sit inward.
                Bitmap icon = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.icon_sunset);
                if (icon != null) {
                    Bitmap thumb = ThumbnailUtils.extractThumbnail(icon,
                            (int) CommonUtil.dip2px(mContext, 20),
                            (int) CommonUtil.dip2px(mContext, 20));
                    if (thumb != null)
                        canvas.drawBitmap(thumb, arcWidthRight - thumb.getWidth() / 2 - CommonUtil.dip2px(mContext, 5),
                                height - CommonUtil.dip2px(mContext, 35), textP);
                }
                float textwidth = textP.measureText(sunset);
                canvas.drawText(sunset, arcWidthRight - textwidth / 2 - CommonUtil.dip2px(mContext, 5),
                        height - CommonUtil.dip2px(mContext, 5), textP);
            }

        } catch (ParseException e) {
            // Parsing comes before any drawing, so a failure leaves this frame blank.
            e.printStackTrace();
        }
    }
}
