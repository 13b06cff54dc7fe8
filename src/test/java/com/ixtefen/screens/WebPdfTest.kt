/*
 * Checks two kinds of column that show outside content. For web pages, the WebView's last loaded
 * URL is compared. For a PDF, the file is downloaded into the cache and handed to the viewer. The
 * PDF test holds AsyncTask work in a list, so the viewer's decoding runs only when the test runs
 * it.
 */
package com.ixtefen.screens

import android.view.View
import android.webkit.WebView
import android.widget.AdapterView
import com.github.barteksc.pdfviewer.PDFView
import com.ixtefen.AppTest
import com.ixtefen.activity.PDFSingleActivity
import com.ixtefen.activity.WebviewActivity
import com.ixtefen.activity.WebviewCssActivity
import com.ixtefen.fragment.MyFragment
import com.ixtefen.fragment.ProductFragment
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPausedAsyncTask
import shawn.cxwl.com.hlj.R
import java.io.File

class WebPdfTest : AppTest() {

    @Test
    fun webPagesOfColumns() {
        val main = mainAtTab("我的")
        val grid = main.supportFragmentManager.fragments.filterIsInstance<MyFragment>().first().binding!!.headGridview
        val intent = clickCell(main, grid, "关于黑龙江")
        assertEquals(WebviewActivity::class.java.name, intent.component!!.className)
        val page = start(intent)
        assertEquals("关于黑龙江", title(page))
        // The plain web screen must load exactly this page.
        assertEquals("http://203.0.113.10:8081/share/about_heilongjiang.html",
            shadowOf(page.findViewById<WebView>(R.id.webView)).lastLoadedUrl)

        // 产品 tab: 生活气象 (1401) opens the styled page
        val products = mainAtTab("产品")
        val productGrid = products.supportFragmentManager.fragments.filterIsInstance<ProductFragment>().first()
            .requireView().findViewById<AdapterView<*>>(R.id.gridView)
        val cssIntent = clickCell(products, productGrid, "生活气象")
        assertEquals(WebviewCssActivity::class.java.name, cssIntent.component!!.className)
        val css = start(cssIntent)
        assertEquals("生活气象", title(css))
        // The styled screen's WebView gets the same URL as the plain one.
        assertEquals("http://203.0.113.10:8081/share/about_heilongjiang.html",
            shadowOf(css.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }

    @Test
    fun pdfColumnDownloadsIntoViewer() {
        val decoding = ArrayList<Runnable>()
        // Every AsyncTask submitted from here on is stored instead of run, which keeps the viewer
        // unrecycled until the list is run.
        ShadowPausedAsyncTask.overrideExecutor { decoding.add(it) }
        val main = mainAtTab("我的")
        val grid = main.supportFragmentManager.fragments.filterIsInstance<MyFragment>().first().binding!!.headGridview
        val intent = clickCell(main, grid, "服务手册")
        assertEquals(PDFSingleActivity::class.java.name, intent.component!!.className)
        val pdf = start(intent)
        assertEquals("服务手册", title(pdf))
        val percent = pdf.findViewById<View>(R.id.tvPercent)
        // The download ends when tvPercent is hidden.
        waitFor { percent.visibility == View.GONE }
        // load() started the viewer's decoding; pdfium is missing here, so it ends in onError (viewer recycled)
        val pdfView = pdf.findViewById<PDFView>(R.id.pdfView)
        assertFalse(pdfView.isRecycled)
        // Runs the held decoding tasks on the test thread; waitFor then lets their outcome reach
        // the viewer.
        decoding.forEach { it.run() }
        waitFor { pdfView.isRecycled }
        // The file is cached under the download URL's hashCode plus .pdf and compared byte for
        // byte with the stub.
        val file = File(pdf.cacheDir, "${"http://203.0.113.10:8081/pyhljapp/pdf/manual.pdf".hashCode()}.pdf")
        assertArrayEquals(File("stubs/server/data/pdf/manual.pdf").readBytes(), file.readBytes())
    }
}
