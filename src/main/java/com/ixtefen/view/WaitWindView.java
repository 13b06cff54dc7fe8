/*
 * Animates wind particles on a main-thread Handler loop and paints their trails into an offscreen
 * bitmap. setData sizes the particle arrays from the zoom, and start posts the frame Runnable,
 * which calls move and invalidate every FRAME ms while running and attached. move steps each
 * particle by the u/v value of its nearest grid point, fades the trail bitmap and draws the new
 * segments; onDraw only copies that bitmap. Trails appear only after onSizeChanged has made the
 * bitmap, and nothing moves before setData.
 */
package com.ixtefen.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.ixtefen.dto.WindData;
import com.ixtefen.utils.CommonUtil;

import java.util.Random;

/**
 * Wind particles over the map. The u/v grids of WindData are row-major (nx columns, ny rows): the
 * first point lies at lng ni, lat nj, columns go east by dx and rows go south by dy. The screen box
 * from latLngStart (top-left) to latLngEnd (bottom-right) spans the container given to init.
 */
public class WaitWindView extends View {

    private static final long FRAME = 50;// 每帧间隔(毫秒)
    private static final int MAX_AGE = 40;// 粒子寿命(帧)
    private WindData windData;
    private ViewGroup container;
    /**
     * Current (px, py) and previous (ox, oy) pixel positions plus age, one slot per particle; all
     * five arrays get the same length in setData.
     */
    private float[] px, py, ox, oy;
    private int[] age;
    private float step;// 每米/秒移动的像素
    private Bitmap trailBitmap;// 轨迹图层
    private Canvas trailCanvas;
    private Paint lineP;
    private Paint fadeP;
    private Random random = new Random();
    private boolean isRunning = false;
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * start removes any pending copy before posting, so repeated start calls keep a single chain
     * of frames.
     */
    private Runnable frame = new Runnable() {
        @Override
        public void run() {
            if (!isRunning || !isAttachedToWindow()) {
                return;
            }
            move();
            invalidate();
            handler.postDelayed(this, FRAME);
        }
    };

    public WaitWindView(Context context) {
        super(context);
        step = CommonUtil.dip2px(context, 0.3f);
        lineP = new Paint();
        lineP.setAntiAlias(true);
        lineP.setColor(Color.WHITE);
        lineP.setStrokeWidth(CommonUtil.dip2px(context, 1.5f));
        fadeP = new Paint();
        fadeP.setColor(0xe6000000);
        // DST_IN scales the existing bitmap alpha by this paint's alpha, so each drawPaint dims
        // earlier trails without adding colour.
        fadeP.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
    }

    public void init(ViewGroup container) {
        this.container = container;
    }

    /**
     * A lower zoom shows a larger area, so it gets more particles.
     */
    public void setData(WindData data, float zoom) {
        this.windData = data;
        // Clamped to 200..1000: zoom 10 gives 100 × 2 = 200, zoom 7 gives 500, zoom 2 or lower
        // gives 1000.
        int count = (int) Math.max(200, Math.min(1000, 100 * (12 - zoom)));
        px = new float[count];
        py = new float[count];
        ox = new float[count];
        oy = new float[count];
        age = new int[count];
        for (int i = 0; i < count; i++) {
            spawn(i);
            // Random starting ages stagger respawns so particles don't all expire on the same
            // frame.
            age[i] = random.nextInt(MAX_AGE);
        }
        // Old trails belong to the previous data, so the layer is wiped.
        if (trailCanvas != null) {
            trailCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        }
    }

    public void start() {
        isRunning = true;
        handler.removeCallbacks(frame);
        handler.postDelayed(frame, FRAME);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Resumes the loop after reattachment; onDetachedFromWindow removed the pending frame but
        // left isRunning set.
        if (isRunning) {
            start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler.removeCallbacks(frame);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w > 0 && h > 0) {
            trailBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            trailCanvas = new Canvas(trailBitmap);
        }
    }

    private float boxWidth() {
        // The box follows the container's size once it is laid out, falling back to this view's
        // size, so pixels map onto the latLngStart..latLngEnd area.
        return container != null && container.getWidth() > 0 ? container.getWidth() : getWidth();
    }

    private float boxHeight() {
        return container != null && container.getHeight() > 0 ? container.getHeight() : getHeight();
    }

    private void spawn(int i) {
        px[i] = random.nextFloat() * boxWidth();
        py[i] = random.nextFloat() * boxHeight();
        ox[i] = px[i];
        oy[i] = py[i];
        age[i] = 0;
    }

    /**
     * Nearest grid point to the pixel, or -1 outside the grid or without data.
     */
    private int gridIndex(float x, float y) {
        if (windData == null || windData.latLngStart == null || windData.latLngEnd == null || windData.u == null
                || windData.v == null || windData.dx == 0 || windData.dy == 0) {
            return -1;
        }
        double lng = windData.latLngStart.longitude + x / boxWidth() * (windData.latLngEnd.longitude - windData.latLngStart.longitude);
        double lat = windData.latLngStart.latitude + y / boxHeight() * (windData.latLngEnd.latitude - windData.latLngStart.latitude);
        // Example: ni 120, dx 0.5, lng 121.3 gives 1.3 / 0.5 = 2.6, rounded to column 3; rows
        // count down from nj the same way.
        int col = (int) Math.round((lng - windData.ni) / windData.dx);
        int row = (int) Math.round((windData.nj - lat) / windData.dy);
        if (col < 0 || col >= windData.nx || row < 0 || row >= windData.ny) {
            return -1;
        }
        return row * windData.nx + col;
    }

    private void move() {
        if (px == null || boxWidth() <= 0) {
            return;
        }
        for (int i = 0; i < px.length; i++) {
            int index = gridIndex(px[i], py[i]);
            // A particle that left the grid or outlived MAX_AGE restarts at a random point with
            // age 0 and draws no segment this frame.
            if (index < 0 || age[i] > MAX_AGE) {
                spawn(i);
                continue;
            }
            ox[i] = px[i];
            oy[i] = py[i];
            // u points east and v north, so v moves the particle up the screen.
            px[i] += (float) windData.u.optDouble(index, 0) * step;
            py[i] -= (float) windData.v.optDouble(index, 0) * step;
            age[i]++;
        }
        if (trailCanvas != null) {
            // Older segments fade a little each frame, which leaves a short trail behind each particle.
            trailCanvas.drawPaint(fadeP);
            for (int i = 0; i < px.length; i++) {
                // Freshly spawned particles have age 0 and no segment yet.
                if (age[i] > 0) {
                    trailCanvas.drawLine(ox[i], oy[i], px[i], py[i], lineP);
                }
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (trailBitmap != null) {
            canvas.drawBitmap(trailBitmap, 0, 0, null);
        }
    }
}
