/*
 * Draws rainfall readings as a smoothed line chart whose scale grows with the data. setData
 * appends FactDto items and, across everything stored so far, finds the largest factRain, picks a
 * tick step and pads the top of the scale. onDraw maps each item to pixels against that scale,
 * then draws ticks, curve segments, axes, dots and hour labels. minValue is never changed, so the
 * scale always starts at 0.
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

public class AgriRainView extends View {

	private List<FactDto> tempList = new ArrayList<>();// 降雨量数据
	private float maxValue = 0;
	private float minValue = 0;
	private Paint lineP = null;
	private Paint textP = null;
	private Context mContext;// 上下文
	/**
	 * Set only by setData; onDraw reaches them only after setData has filled tempList.
	 */
	private int totalDivider;
	private int itemDivider;
	private SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",Locale.CHINA);//格式化时间
	private SimpleDateFormat sdf2 = new SimpleDateFormat("HH",Locale.CHINA);//格式化时间

	public AgriRainView(Context context) {
		super(context);
		this.mContext = context;
		init();
	}

	public AgriRainView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.mContext = context;
		init();
	}

	public AgriRainView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		this.mContext = context;
		init();
	}

	private void init() {
		lineP = new Paint();
		lineP.setStyle(Paint.Style.STROKE);
		lineP.setStrokeCap(Paint.Cap.ROUND);
		lineP.setAntiAlias(true);        //防锯齿
		textP = new Paint();
		textP.setAntiAlias(true);        //防锯齿
	}

	public void setData(List<FactDto> list){
		if(!list.isEmpty()){
			tempList.addAll(list);
			// The search starts from the first stored item, so the maximum covers every call's
			// data, not just this list.
			maxValue = tempList.get(0).factRain;
			for (int i = 0; i < tempList.size(); i++) {
				FactDto data = tempList.get(i);
				if (maxValue <= data.factRain) {
					maxValue = data.factRain;
				}
			}

			// This is the rounded-up maximum plus minValue (always 0 here). It is used both to
			// choose the tick step and as the last tick label drawn.
			totalDivider = (int)(Math.ceil(Math.abs(maxValue)) + Math.floor(Math.abs(minValue)));
			// Steps are 1 up to 10, 2 up to 20, and 5 above that. For example, a largest reading
			// of 7.3 gives totalDivider 8 and a step of 1.
			if(totalDivider <= 10){
				itemDivider = 1;
			}else if(totalDivider <= 20){
				itemDivider = 2;
			}else{
				itemDivider = 5;
			}
			// Adds one step of headroom: 7.3 becomes a scale top of 8 + 1 = 9, so the highest
			// point sits below the top edge, while ticks still stop at 8. If every reading is 0,
			// the step is 1 and the top is 1.
			maxValue = (int)Math.ceil(maxValue) + itemDivider;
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
		for (int i = 0; i < count; i++) {
			// Points are spread evenly from dashLeftMargin to width minus dashRightMargin. A lone
			// point stays at dashLeftMargin, which keeps the division clear of count - 1 = 0.
			FactDto data = tempList.get(i);
			// dashLeftMargin  首个点到左侧的空间
			// i * (contentRectWidth) / (count - 1) 每个点之间的间隔
			data.x = count > 1 ? dashLeftMargin + i * (contentRectWidth) / (count - 1) : dashLeftMargin;
			// 最上方的点 纵坐标为：“(内容区域的高度-虚线上方空隙高度-虚线下方空隙高度)*(最大值-0)/(最大值-最小值)+虚线上方空隙高度”,此处未加虚线上方空隙高度是因为下面的公式包括了虚线上方空隙高度。
			float factRain = data.factRain;
			// minValue is 0, so for non-negative rain the next line replaces this one with y = H -
			// H * v / maxValue + 20dp. With H = 260 and a top of 9, v = 7.3 gives about 260 -
			// 210.9 + 20 = 69.1.
			if (factRain >= 0) {
				data.y = startY - (contentRectHeight * (factRain - 0) / (Math.abs(maxValue) + Math.abs(minValue))) + dashTopMargin;
				if (minValue >= 0) data.y = contentRectHeight - (contentRectHeight * (factRain - 0) / (Math.abs(maxValue) + Math.abs(minValue))) + dashTopMargin;
			} else {
				data.y = startY + (contentRectHeight * (Math.abs(factRain) - 0) / (Math.abs(maxValue) + Math.abs(minValue))) + dashTopMargin;
				if (maxValue < 0) data.y = (contentRectHeight * (Math.abs(factRain) - 0) / (Math.abs(maxValue) + Math.abs(minValue))) + dashTopMargin;
			}
			// The list already holds this object, so the set has no effect. What persists are the
			// x and y writes above, which also appear on the caller's FactDto items.
			tempList.set(i, data);
		}

		// 画Y轴刻度及数字
		for (int i = (int) minValue; i <= totalDivider; i += itemDivider) {
			// Ticks run 0, itemDivider, and so on up to totalDivider. Each one is placed with the
			// same formula as the points, so labels line up with readings.
			float dashY = startY - (contentRectHeight * (i - 0) / (Math.abs(maxValue) + Math.abs(minValue))) + dashTopMargin;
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
			// The label is drawn in the left margin at x 0, 5dp below the tick, so the 12dp text
			// sits roughly level with it.
			canvas.drawText(String.valueOf(i), 0, dashY + CommonUtil.dip2px(mContext,5), textP);
		}

		// 绘制降雨量曲线
		// 此处利用贝塞尔曲线的功能方法cubicTo(float x1, float y1, float x2, float y2, float x3,float y3)
		for (int i = 0; i < count - 1; i++) {
			float startX = tempList.get(i).x;
			float startYY = tempList.get(i).y;
			float endX = tempList.get(i + 1).x;
			float endYY = tempList.get(i + 1).y;
			// The control points share the middle x and keep the end y values, which gives
			// horizontal tangents at both ends of every segment.
			float controlPointX = (startX + endX) / 2;
			// If either end is at a pixel y of exactly 0, the whole segment is dropped.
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
		// The X axis lies at height minus 20dp, the same y that a reading of 0 maps to.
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
			// Dots are drawn after the curve and axes so they stay on top. The round cap set in
			// init turns the 5dp stroke into a circle.
			canvas.drawPoint(data.x,data.y,lineP);
			// 画X轴上的刻度线
			lineP.setColor(Color.WHITE);
			lineP.setStrokeWidth(CommonUtil.dip2px(mContext,1));
			canvas.drawLine(data.x,x_dashZeroHeight,data.x,height - CommonUtil.dip2px(mContext,16),lineP);
			// 底部文字
			textP.setColor(Color.WHITE);
			textP.setTextSize(CommonUtil.dip2px(mContext,12));
			try {
				float length = textP.measureText(sdf2.format(sdf1.parse(data.factTime)));// 测量文字长度
				// Only the hour of factTime is shown, centred under the point at the bottom edge.
				// A time that fails to parse leaves that point unlabelled.
				canvas.drawText(sdf2.format(sdf1.parse(data.factTime)), data.x - length / 2, height, textP);
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}
	}
}
