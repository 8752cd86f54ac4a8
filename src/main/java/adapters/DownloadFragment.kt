package adapters

import android.content.Context
import android.widget.ImageView

/**
 * The names the PDF helpers use for ContentAdapter (the adapter that starts them) and its members.
 */
typealias DownloadFragment = ContentAdapter

fun ContentAdapter.requireContext(): Context = context

val ContentAdapter.fragmentContext: Context
    get() = context

val SubjectDetailViewHolder.download: ImageView
    get() = delete
