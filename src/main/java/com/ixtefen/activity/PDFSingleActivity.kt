package com.ixtefen.activity

// Column 132: one PDF, from "web_Url" or else the column's dataUrl (see PDFActivity).
class PDFSingleActivity : PDFActivity()
