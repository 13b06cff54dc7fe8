/*
 * Draws temperature readings as a smoothed line chart whose scale can run below zero. setData
 * appends FactDto items, finds the lowest and highest factTemp over all stored items, picks a tick
 * step and widens the range by two steps at each end. onDraw places the zero line at startY within
 * the content area and maps each item above or below it. It then draws ticks, curve segments,
 * axes, dots and hour labels.
 */
package com.ixtefen.view.agri;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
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

public class AgriTemView extends View {
	private List<FactDto> tempList = new ArrayList<>();// 气温数据
	private float maxValue = 0;
	private float minValue = 0;
	private Paint lineP = null;
	private Paint textP = null;
	private Context mContext;// 上下文
    /**
     * Here totalDivider only chooses itemDivider. Unlike the other two charts, the tick loop below
     * runs to maxValue instead.
     */
    private int totalDivider;
    private int itemDivider;
	private SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",Locale.CHINA);//格式化时间
	private SimpleDateFormat sdf2 = new SimpleDateFormat("HH",Locale.CHINA);//格式化时间

	public AgriTemView(Context context) {
		super(context);
		this.mContext = context;
		init();
	}

	public AgriTemView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.mContext = context;
		init();
	}

	public AgriTemView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		this.mContext = context;
		init();
	}

	private void init() {
		lineP = new Paint();
		lineP.setStyle(Paint.Style.STROKE);
        //设置画笔圆滑
		lineP.setStrokeCap(Paint.Cap.ROUND);
		lineP.setAntiAlias(true);        //防锯齿
		textP = new Paint();
		textP.setAntiAlias(true);        //防锯齿
	}

	public void setData(List<FactDto> list){
		if(!list.isEmpty()){
			tempList.addAll(list);
			// Both bounds start from the first stored item, so data from earlier calls counts too.
			maxValue = tempList.get(0).factTemp;
            minValue = tempList.get(0).factTemp;
			for (int i = 0; i < tempList.size(); i++) {
				FactDto dto = tempList.get(i);
                if (maxValue <= dto.factTemp) {
                    maxValue = dto.factTemp;
                }
                if (minValue >= dto.factTemp) {
                    minValue = dto.factTemp;
                }
			}
            // A rough width of the range: the rounded-up |max| plus the rounded-down |min|.
            // Readings from 3 to 9 give 9 + 3 = 12.
            totalDivider = (int)(Math.ceil(Math.abs(maxValue)) + Math.floor(Math.abs(minValue)));
            // Steps are 2 up to 20, 5 up to 40, 10 up to 60, and 15 above that, so 12 gives a step
            // of 2.
            if(totalDivider <= 20){
                itemDivider = 2;
            }else if(totalDivider <= 40){
                itemDivider = 5;
            }else if(totalDivider <= 60){
                itemDivider = 10;
            }else{
                itemDivider = 15;
            }
            // Adds two steps of margin on each side, so readings from 3 to 9 with step 2 become a
            // scale from -1 to 13.
            maxValue = (int)Math.ceil(maxValue) + itemDivider*2 ;
            minValue = (int)Math.floor(minValue) - itemDivider*2;
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (tempList.isEmpty()) {
			return;
		}
		float width = getWidth();        // 画布宽
		float height = getHeight();        // 画布高
		float contentRectWidth = width - CommonUtil.dip2px(mContext, 40);  // 内容区域宽
		float contentRectHeight = height - CommonUtil.dip2px(mContext, 40);// 内容区域高

        float dashLeftMargin = CommonUtil.dip2px(mContext, 30);              // 虚线左侧空隙
		float dashRightMargin = CommonUtil.dip2px(mContext, 10);             // 虚线右侧空隙
		float dashTopMargin = CommonUtil.dip2px(mContext, 20);               // 虚线上方空隙
		float dashBottomMargin = CommonUtil.dip2px(mContext, 20);            // 虚线下方空隙

        // 最上方的点 纵坐标为：“(内容区域的高度-虚线上方空隙高度-虚线下方空隙高度)*(最大值-0)/(最大值-最小值)+虚线上方空隙高度”,此处未加虚线上方空隙高度是因为下面的公式包括了虚线上方空隙高度。
		float startY = (contentRectHeight) * (maxValue - 0) / (Math.abs(maxValue) + Math.abs(minValue));
		// for循环给每个圆点设置坐标
		int count = tempList.size();
        // startY is the zero line measured from the top of the content area: H * max / (|max| +
        // |min|). With H = 260, max = 13 and min = -1, startY is 260 * 13 / 14, about 241.4.
        for (int i = 0; i < count; i++) {
            FactDto data = tempList.get(i);
            // dashLeftMargin  首个点到左侧的空间
            // i * (contentRectWidth) / (count - 1) 每个点之间的间隔
            data.x = dashLeftMargin + (count > 1 ? i * (contentRectWidth) / (count - 1) : 0);
            // 最上方的点 纵坐标为：“(内容区域的高度-虚线上方空隙高度-虚线下方空隙高度)*(最大值-0)/(最大值-最小值)+虚线上方空隙高度”,此处未加虚线上方空隙高度是因为下面的公式包括了虚线上方空隙高度。
            float factTemp = data.factTemp;
            // Readings at or above 0 rise from the zero line: y = startY - H * v / 14 + 20dp. So v
            // = 9 lands near 241.4 - 167.1 + 20 = 94.3, and v = 13 lands at the top margin, 20. If
            // even the padded minValue is 0 or more, the next line measures from the bottom of the
            // content area instead.
            if (factTemp >= 0) {
                data.y = startY - (contentRectHeight * (factTemp - 0) / (Math.abs(maxValue) + Math.abs(minValue))) + dashTopMargin;
                if (minValue >= 0) data.y = contentRectHeight - (contentRectHeight * (factTemp - 0) / (Math.abs(maxValue) + Math.abs(minValue))) + dashTopMargin;
            } else {
                // Negative readings drop below the zero line by the same ratio, so v = -1 gives
                // 241.4 + 18.6 + 20 = 280, the X axis. When maxValue is below 0, the next line
                // measures down from the top margin instead.
                data.y = startY + (contentRectHeight * (Math.abs(factTemp) - 0) / (Math.abs(maxValue) + Math.abs(minValue))) + dashTopMargin;
                if (maxValue < 0) data.y = (contentRectHeight * (Math.abs(factTemp) - 0) / (Math.abs(maxValue) + Math.abs(minValue))) + dashTopMargin;
            }
            // The writes have already landed on the shared FactDto object; this set just puts back
            // the same reference.
            tempList.set(i, data);
        }

        // 画Y轴刻度及数字
        for (int i = (int) minValue; i <= maxValue; i += itemDivider) {
            // Ticks run from minValue to maxValue. In the example, that is -8 to 12 in steps
            // of 2, so the padded top of 13 gets no label.
            float dashY = startY - (contentRectHeight * (i - 0) / (Math.abs(maxValue) + Math.abs(minValue))) + dashTopMargin;
            // Each tick is placed using the same cases as the points, so a label of 0 lines up
            // with the zero line at startY + 20dp.
            if (i < 0) {
                dashY = startY + (contentRectHeight * (Math.abs(i) - 0) / (Math.abs(maxValue) + Math.abs(minValue))) + dashTopMargin;
                if (maxValue < 0) dashY = (contentRectHeight * (Math.abs(i) - 0) / (Math.abs(maxValue) + Math.abs(minValue))) + dashTopMargin;
            } else {
                if (minValue >= 0) {
                    dashY = contentRectHeight - (contentRectHeight * (i - 0) / (Math.abs(maxValue) + Math.abs(minValue))) + dashTopMargin;
                }
            }
            // 画Y轴刻度线
            lineP.setColor(0xfff1f1f1);
            lineP.setStrokeWidth(CommonUtil.dip2px(mContext,1));
            canvas.drawLine(dashLeftMargin,dashY,
                    dashLeftMargin - CommonUtil.dip2px(mContext,4),dashY,lineP);
            //画坐标轴上面的文字
            textP.setColor(Color.WHITE);
            textP.setTextSize(CommonUtil.dip2px(mContext,12));
            // The label's baseline is 5dp below the tick, so the 12dp text sits about level with
            // it.
            canvas.drawText(String.valueOf(i), 0, dashY + CommonUtil.dip2px(mContext,5), textP);
        }

        // 绘制气温曲线
        // 此处利用贝塞尔曲线的功能方法cubicTo(float x1, float y1, float x2, float y2, float x3,float y3)
        for (int i = 0; i < count - 1; i++) {
            float startX = tempList.get(i).x;
            float startYY = tempList.get(i).y;
            float endX = tempList.get(i + 1).x;
            float endYY = tempList.get(i + 1).y;
            float controlPointX = (startX + endX) / 2;
            // Control points at the middle x, carrying the end y values, give level tangents at
            // each reading. A segment is left out when either end's pixel y is exactly 0.
            if (endYY != 0 && startYY != 0) {
                Path path = new Path();
                path.moveTo(startX, startYY);
                path.cubicTo(controlPointX, startYY, controlPointX, endYY, endX, endYY);
                lineP.setColor(0xffffbc00);
                lineP.setStyle(Paint.Style.STROKE);
                lineP.setStrokeWidth(CommonUtil.dip2px(mContext,1));
                canvas.drawPath(path, lineP);
            }
        }

        // 画X轴
        lineP.setColor(0xfff1f1f1);
        lineP.setStrokeWidth(CommonUtil.dip2px(mContext,1));
        // The X axis sits at the bottom of the content area, height minus 20dp. That is the bottom
        // of the scale, which is the 0 degree line only when minValue is 0.
        float x_dashZeroHeight = height - dashBottomMargin;
        canvas.drawLine(dashLeftMargin,x_dashZeroHeight,width - dashRightMargin,x_dashZeroHeight,lineP);
        // 画Y轴
        lineP.setColor(0xfff1f1f1);
        lineP.setStrokeWidth(CommonUtil.dip2px(mContext,1));
        canvas.drawLine(dashLeftMargin,dashTopMargin,dashLeftMargin,x_dashZeroHeight,lineP);

        // 画每个点
        for (int i = 0; i < count; i++) {
            FactDto data = tempList.get(i);
            lineP.setColor(0xffffbc00);
			lineP.setStyle(Paint.Style.STROKE);
            lineP.setStrokeWidth(CommonUtil.dip2px(mContext,5));
            // Dots are the last shapes drawn so they cover the curve. A 5dp stroke with the round
            // cap from init makes each one a circle.
            canvas.drawPoint(data.x,data.y,lineP);
            // 画X轴上的刻度线
            lineP.setColor(Color.WHITE);
			lineP.setStrokeWidth(CommonUtil.dip2px(mContext,1));
            // A 4dp tick from the X axis down to height minus 16dp marks each reading's x.
            canvas.drawLine(data.x,x_dashZeroHeight,data.x,height - CommonUtil.dip2px(mContext,16),lineP);
            // 底部文字
            textP.setColor(Color.WHITE);
            textP.setTextSize(CommonUtil.dip2px(mContext,12));
            try {
                // Only the hour is shown, centred under the point on the view's bottom edge. An
                // unparseable factTime skips that label and prints the stack trace.
                float length = textP.measureText(sdf2.format(sdf1.parse(data.factTime)));// 测量文字长度
                canvas.drawText(sdf2.format(sdf1.parse(data.factTime)), data.x - length / 2, height, textP);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
	}
}
