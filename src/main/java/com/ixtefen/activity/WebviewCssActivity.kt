package com.ixtefen.activity

// Styled pages (YdhReportListActivity "tw"/"jcbw", product 1401): the same web screen on activity_webview.
class WebviewCssActivity : WebviewActivity()
