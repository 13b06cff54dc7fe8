/*
 * Draws humidity readings as a smoothed line chart on a fixed 0 to 100 scale. setData appends
 * FactDto items to tempList. Each onDraw then writes pixel x and y into those same items and reads
 * them back to draw, in order: Y-axis ticks with labels, cubic curve segments between neighbours,
 * the two axes, and a dot, X tick and hour label for each item. Every section shares the lineP and
 * textP paints, so each one sets its own colour and width again before drawing.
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

public class AgriHumidityView extends View {

	private List<FactDto> tempList = new ArrayList<FactDto>();// 湿度数据
	private float maxValue = 100;
	private float minValue = 0;
	private Paint lineP = null;
	private Paint textP = null;
	private Context mContext;// 上下文
	/**
	 * The Y tick loop runs from minValue up to totalDivider in steps of itemDivider. That gives
	 * six labelled ticks: 0, 20, 40, 60, 80 and 100.
	 */
	private int totalDivider = 100;
	private int itemDivider = 20;
	/**
	 * sdf1 must match the factTime text exactly. sdf2 then keeps only the hour, so 14:30:00 is
	 * labelled 14.
	 */
	private SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",Locale.CHINA);//格式化时间
	private SimpleDateFormat sdf2 = new SimpleDateFormat("HH",Locale.CHINA);//格式化时间

	public AgriHumidityView(Context context) {
		super(context);
		this.mContext = context;
		init();
	}

	public AgriHumidityView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.mContext = context;
		init();
	}

	public AgriHumidityView(Context context, AttributeSet attrs, int defStyleAttr) {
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

	/**
	 * Appends to whatever earlier calls stored rather than replacing it. An empty list is ignored,
	 * and a null list throws NullPointerException. Nothing is drawn here; drawing happens only on
	 * the next onDraw.
	 */
	public void setData(List<FactDto> list){
		if(!list.isEmpty()){
			tempList.addAll(list);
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
		// The content area is 40dp smaller than the view each way. Points span from dashLeftMargin
		// (30dp) to width minus 10dp, and from dashTopMargin (20dp) down to height minus 20dp,
		// where the X axis lies.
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
			// At density 1, a 380px-wide view gives contentRectWidth 340. With 5 points, x is 30,
			// 115, 200, 285 and 370. A single point sits at dashLeftMargin, which also avoids
			// dividing by count - 1 = 0.
			FactDto data = tempList.get(i);
			// dashLeftMargin  首个点到左侧的空间
			// i * (contentRectWidth) / (count - 1) 每个点之间的间隔
			data.x = dashLeftMargin + (count > 1 ? i * (contentRectWidth) / (count - 1) : 0);
			// 最上方的点 纵坐标为：“(内容区域的高度-虚线上方空隙高度-虚线下方空隙高度)*(最大值-0)/(最大值-最小值)+虚线上方空隙高度”,此处未加虚线上方空隙高度是因为下面的公式包括了虚线上方空隙高度。
			float factHumidity = data.factHumidity;
			// Because minValue is 0, the next line always replaces this result with y = H - H * v
			// / 100 + 20dp, where H is contentRectHeight. At height 300, H is 260, so v = 60 gives
			// 260 - 156 + 20 = 124, v = 100 gives 20, and v = 0 gives 280, which is the X axis.
			if (factHumidity >= 0) {
				data.y = startY - (contentRectHeight * (factHumidity - 0) / (Math.abs(maxValue) + Math.abs(minValue))) + dashTopMargin;
				if (minValue >= 0) data.y = contentRectHeight - (contentRectHeight * (factHumidity - 0) / (Math.abs(maxValue) + Math.abs(minValue))) + dashTopMargin;
			} else {
				// Here startY equals H, so a negative reading lands below the X axis at H + H *
				// |v| / 100 + 20dp.
				data.y = startY + (contentRectHeight * (Math.abs(factHumidity) - 0) / (Math.abs(maxValue) + Math.abs(minValue))) + dashTopMargin;
				if (maxValue < 0) data.y = (contentRectHeight * (Math.abs(factHumidity) - 0) / (Math.abs(maxValue) + Math.abs(minValue))) + dashTopMargin;
			}
			// data is the object already in the list, so this set changes nothing. The coordinates
			// were written into the FactDto itself, which is shared with the caller's list.
			tempList.set(i, data);
		}

		// 画Y轴刻度及数字
		for (int i = (int) minValue; i <= totalDivider; i += itemDivider) {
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
			// The label starts at x 0 inside the left margin, with its baseline 5dp below the tick
			// so the 12dp text sits about level with it.
			canvas.drawText(String.valueOf(i), 0, dashY + CommonUtil.dip2px(mContext,5), textP);
		}

		// 绘制湿度曲线
		// 此处利用贝塞尔曲线的功能方法cubicTo(float x1, float y1, float x2, float y2, float x3,float y3)
		for (int i = 0; i < count - 1; i++) {
			float startX = tempList.get(i).x;
			float startYY = tempList.get(i).y;
			float endX = tempList.get(i + 1).x;
			float endYY = tempList.get(i + 1).y;
			// Both control points use the midpoint x and copy the start and end y. Each segment
			// therefore leaves and enters its points level, forming a smooth S between readings.
			float controlPointX = (startX + endX) / 2;
			// A segment is skipped when either end has a pixel y of exactly 0.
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
		// This is the same y that a reading of 0 maps to: height minus 20dp equals
		// contentRectHeight plus dashTopMargin.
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
			canvas.drawPoint(data.x,data.y,lineP);
			// 画X轴上的刻度线
			lineP.setColor(Color.WHITE);
			lineP.setStrokeWidth(CommonUtil.dip2px(mContext,1));
			canvas.drawLine(data.x,x_dashZeroHeight,data.x,height - CommonUtil.dip2px(mContext,16),lineP);
			// 底部文字
			textP.setColor(Color.WHITE);
			textP.setTextSize(CommonUtil.dip2px(mContext,12));
			try {
				// The hour is centred on the point by shifting it left by half its measured width,
				// with the baseline on the view's bottom edge. If factTime does not parse, only
				// that label is skipped and the stack trace is printed.
				float length = textP.measureText(sdf2.format(sdf1.parse(data.factTime)));// 测量文字长度
				canvas.drawText(sdf2.format(sdf1.parse(data.factTime)), data.x - length / 2, height, textP);
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}
	}
}
