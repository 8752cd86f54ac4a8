package app.handler

import com.branovik.assamboardsolutions.models.NoticeModel
import kotlin.jvm.internal.Ref

/**
 * One of the home tab's article lists as HomeFragment hands it to ResponseHandler: a Ref.ObjectRef
 * whose element is the list (items).
 */
typealias ListHolder = Ref.ObjectRef<ArrayList<NoticeModel>>

val ListHolder.items: ArrayList<NoticeModel>
    get() = element
