package com.branovik.assamboardsolutions.pdfdownload.db

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One downloaded PDF: the key it was downloaded by (name, url) and the file it was saved as in
 * filesDir.
 */
@Entity(tableName = "pdf_table")
data class PdfEntity(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val name: String,
    val url: String,
    val fileName: String
)
