/*
 * Checks the 产品 tab of MainActivity and the product screen reached from the 我的 tab. openMain
 * builds MainActivity and clicks the first tab whose texts contain the label. open clicks a grid
 * item, asserts that the started intent names the expected class, and builds that activity from
 * the intent, so every test moves from a click to the launched screen through it. The first test
 * walks all four product items: a web page, two news lists and the styled page. The second finds
 * the 气象产品 entry by name, checks that the embedded fragment hides its own title, and opens one of
 * its children. titles reads the first text of each list row.
 */
package com.ixtefen.product

import android.app.Activity
import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.GridView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import com.ixtefen.AppTest
import com.ixtefen.activity.CommonListActivity
import com.ixtefen.activity.MainActivity
import com.ixtefen.activity.ProductActivity
import com.ixtefen.activity.WebviewActivity
import com.ixtefen.activity.WebviewCssActivity
import com.ixtefen.common.ColumnData
import com.ixtefen.fragment.MyFragment
import com.ixtefen.fragment.ProductFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import shawn.cxwl.com.hlj.R

/** Job 14: the 产品 tab (column 14) and the product screen (我的 > 气象产品). */
class ProductTest : AppTest() {

    /**
     * Shared by both tests so each starts from a freshly built MainActivity on the wanted tab;
     * first throws if no tab carries the label.
     */
    private fun openMain(tab: String): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        val tabs = main.binding.llTab
        (0 until tabs.childCount).map { tabs.getChildAt(it) as LinearLayout }.first { tab in texts(it) }.performClick()
        settle()
        return main
    }

    /** Clicks grid item [position] and opens the screen it starts, which must be [cls]. */
    private fun <T : Activity> open(from: Activity, grid: GridView, position: Int, cls: Class<T>): T {
        // The item id passed is the position; nextStartedActivity then takes the intent queued by
        // this click, so each call sees only its own start.
        grid.performItemClick(null, position, position.toLong())
        val intent: Intent = shadowOf(from).nextStartedActivity
        assertEquals(cls.name, intent.component!!.className)
        // Building from the started intent hands the new screen its extras, such as the column it
        // shows; settle runs before the activity is returned.
        return Robolectric.buildActivity(cls, intent).setup().get().also { settle() }
    }

    @Test
    fun productTabOpensPagesListsAndStyledPage() {
        val main = openMain("产品")
        val grid = main.supportFragmentManager.fragments.filterIsInstance<ProductFragment>().first()
            .requireView().findViewById<GridView>(R.id.gridView)
        // Exactly four items, matching positions 0 to 3 used below.
        assertEquals(4, grid.adapter.count)

        val web = open(main, grid, 0, WebviewActivity::class.java)
        assertEquals("关于黑龙江", web.findViewById<TextView>(R.id.tvTitle).text.toString())
        // The page address is read from the WebView's shadow, which records the last URL given to
        // it.
        assertEquals("http://203.0.113.10:8081/share/about_heilongjiang.html",
            shadowOf(web.findViewById<WebView>(R.id.webView)).lastLoadedUrl)

        // each news column lists its own reports
        for ((position, column, reports) in listOf(Triple(1, "农业气象", listOf("秋收农业气象专报")),
                Triple(2, "交通气象", listOf("高速公路交通气象", "道路结冰提示")))) {
            // Each Triple gives the grid position, the expected title bar text and the expected
            // report titles in row order.
            val list = open(main, grid, position, CommonListActivity::class.java)
            assertEquals(column, list.findViewById<TextView>(R.id.tvTitle).text.toString())
            assertEquals(reports, titles(list))
        }

        // 生活气象 has no show type: local id 1401 opens the styled page
        val css = open(main, grid, 3, WebviewCssActivity::class.java)
        assertEquals("生活气象", css.findViewById<TextView>(R.id.tvTitle).text.toString())
    }

    @Test
    fun productScreenShowsColumnChildrenUnderItsTitle() {
        val main = openMain("我的")
        val grid = main.supportFragmentManager.fragments.filterIsInstance<MyFragment>().first()
            .requireView().findViewById<GridView>(R.id.headGridview)
        // Looking the entry up by name keeps the test off its position; as? skips items that are
        // not ColumnData, and first throws when none is named 气象产品.
        val p = (0 until grid.adapter.count).first { (grid.adapter.getItem(it) as? ColumnData)?.name == "气象产品" }
        val product = open(main, grid, p, ProductActivity::class.java)
        assertEquals("气象产品", product.findViewById<TextView>(R.id.tvTitle).text.toString())
        val fragment = product.supportFragmentManager.fragments.filterIsInstance<ProductFragment>().first()
        // the title bar names the screen, so the fragment's own title is hidden
        assertEquals(View.GONE, fragment.requireView().findViewById<TextView>(R.id.tvTitle).visibility)
        val items = fragment.requireView().findViewById<GridView>(R.id.gridView)
        // Only these two children appear, in this order, and the first opens the same 农业气象 list
        // that the product tab shows.
        assertEquals(listOf("农业气象", "关于黑龙江"), (0 until items.adapter.count).map { (items.adapter.getItem(it) as ColumnData).name })
        val list = open(product, items, 0, CommonListActivity::class.java)
        assertEquals(listOf("秋收农业气象专报"), titles(list))
    }

    /**
     * Each row is rendered through the adapter with no reused view, and its first text is taken as
     * the report title.
     */
    private fun titles(list: Activity) = list.findViewById<ListView>(R.id.listView).let { rows ->
        (0 until rows.adapter.count).map { texts(rows.adapter.getView(it, null, rows))[0] }
    }
}
