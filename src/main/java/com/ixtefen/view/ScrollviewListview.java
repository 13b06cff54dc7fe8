/*
 * A ListView that always measures its height with an AT_MOST spec of Integer.MAX_VALUE >> 2, so it
 * takes the height of all its items when nested in a scrolling parent.
 */
package com.ixtefen.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

//解决scrollview上很多的子控件无法显示
//只适用于listview
public class ScrollviewListview extends ListView {

  public ScrollviewListview(Context context, AttributeSet attrs) {

   super(context, attrs);

  }

 

  public ScrollviewListview(Context context, AttributeSet attrs, int defStyle) {

   super(context, attrs, defStyle);

  }

 

  public ScrollviewListview(Context context) {

   super(context);

  }

 

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

   // The shift keeps the size within the bits a MeasureSpec has for size, since its top two bits
   // hold the mode.
   int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,MeasureSpec.AT_MOST);

   super.onMeasure(widthMeasureSpec, expandSpec);

  }
}
