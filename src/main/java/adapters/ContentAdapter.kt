/*
 * Binds a single RecyclerView list whose row kind is fixed by the viewType passed to the
 * constructor. Values 0 to 8 each select one holder and model class, and any other value falls
 * through to the quiz sector row. onCreateViewHolder inflates the holder for that kind.
 * onBindViewHolder casts the element at the position to the matching model, fills text and a
 * 1-based count, and attaches a click listener that receives this adapter. Several kinds mark rows
 * past a percentage cut-off from Config as premium. The PDF rows start a coroutine that asks
 * getLocalFileIfExists whether a downloaded copy exists, and use the view tag to drop results for
 * a recycled row.
 */
package adapters

import fentavik.ClassViewHolder
import fentavik.SubjectViewHolder
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import beldefen.ChapterSubjectViewHolder
import beldefen.ChapterViewHolder
import app.resources2.MultiActionClickListener
import com.branovik.assamboardsolutions.R
import com.branovik.assamboardsolutions.activities.modelqp.ModelQpClickListener
import com.branovik.assamboardsolutions.databinding.ClassBinding
import com.branovik.assamboardsolutions.databinding.LayoutItemNotificationBinding
import com.branovik.assamboardsolutions.models.JeeNeetModel
import com.branovik.assamboardsolutions.models.MoreDetailsModel
import com.branovik.assamboardsolutions.models.SubjectDetailsModel
import com.branovik.assamboardsolutions.models.more.Data
import com.branovik.assamboardsolutions.pdfdownload.db.AppDatabase
import com.branovik.assamboardsolutions.utils.AdsConfig
import com.branovik.assamboardsolutions.utils.Config
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import quiz.ui.ItemViewHolder
import quiz.ui.SectorClickListener
import java.io.File
import kotlin.random.Random

/**
 * Holds the context, the element list and the fixed row kind. items is typed Any? because each row
 * kind stores a different model class, so an element of the wrong type fails with
 * ClassCastException when its row is bound.
 */
class ContentAdapter
    ( @JvmField val context : Context , @JvmField val items : List < Any?> , private val viewType : Int ) :
    RecyclerView . Adapter < RecyclerView . ViewHolder >() {


    override fun getItemCount ( ) : Int = items . size

    // With @JvmField no getter is generated for context, so this method supplies an accessor
    // alongside the public field.
    fun getContext(): Context = context


    override fun onCreateViewHolder (parent : ViewGroup , viewType : Int ): RecyclerView . ViewHolder {
        // Branches on the constructor's viewType rather than the parameter of the same name, so
        // every row of one adapter gets the same holder class. Kinds 0 and 4 share a layout, as do
        // kinds 2, 6 and 8.
        when(this.viewType){
            0->
            {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_chapter_layout, parent, false)
                return JeeNeetViewHolder(view)
            }
            1->
            {
                val view = LayoutInflater.from(parent.context).inflate ( R. layout . item_recycler_more , parent , false )
                return CategoryViewHolder (view)
            }
            2->
            {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_recycler_subject, parent, false)
                return SubjectCardHolder(view)
            }
            3->
            {
                val binding = LayoutItemNotificationBinding.inflate ( LayoutInflater . from ( context ) , parent , false )
                return CardViewHolder(binding)
            }
            4->
            {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_chapter_layout, parent, false)
                return SubjectDetailViewHolder(view)
            }
            5->{
                // Kinds 5, 7 and the fallback all inflate ClassBinding without a parent and wrap
                // it in three different holder classes.
                val binding = ClassBinding . inflate ( LayoutInflater . from ( context ))
                return ClassViewHolder(binding)
            }
            6->{
                val v = LayoutInflater .from ( parent.context ) . inflate ( R. layout . item_recycler_subject , parent , false )
                return SubjectViewHolder (v)
            }7->
            {
                val binding = ClassBinding . inflate ( LayoutInflater . from ( context ))
                return ChapterViewHolder(binding)
            }8->{
                val v = LayoutInflater .from ( parent.context ) . inflate ( R. layout . item_recycler_subject , parent , false )
                return ChapterSubjectViewHolder(v)
            }
        }

        // Reached for any viewType outside 0 to 8; the else branch of onBindViewHolder expects
        // this ItemViewHolder.
        val binding = ClassBinding . inflate ( LayoutInflater . from ( context ))
        return ItemViewHolder ( binding )

    }

// For Loading File on View ....
    // Returns the downloaded copy of the given PDF if it is still on disk.
    suspend fun getLocalFileIfExists ( context : Context , url : String ) : File? {
        // Looks the URL up in the download table, then rebuilds the path under the app's internal
        // files directory from the stored file name. A row whose file was removed from disk yields
        // null, just like a URL with no row.
        val entry = AppDatabase.getDatabase(context).downloadDao().getByUrl(url)
        if (entry != null) {
            val file = File(context.filesDir, entry.fileName)
            if (file.exists()) {
                return file
            }
        }
        return null
    }


    // The adapter-level viewType again picks the branch, and each branch must cast holder to the
    // class created for the same kind in onCreateViewHolder. The lint suppression lets position be
    // handed to listeners as its value at bind time.
    override fun onBindViewHolder (holder : RecyclerView . ViewHolder , @SuppressLint( "RecyclerView" ) position : Int ) {
        when(viewType){
            0->
            {
                val holder = holder as JeeNeetViewHolder

                val item = items [ position ] as JeeNeetModel
                val subjectImg=Config.baseUrlFromJNI() + item.jee_neet_img
                val url = Config . baseUrlFromJNI () + "public/pdf/" + item . pdf_file

                // Percent of the list that is free, read from Config under the key adsType1.
                val maxAdsPercent = Config.INSTANCE.getIntValue(context, "adsType1")
                // Integer division rounds down. With 12 items and 25 the limit is 3, so positions
                // 0 to 2 hide the premium badge and position 3 onward shows it. With 7 items and
                // 30 the limit is 2.
                val adsLimitIndex = items.size * maxAdsPercent / 100

                AdsConfig.INSTANCE.loadAds(context)
                holder.subjectName.text = item.jee_neet_name
                holder.countText.text = "${position + 1} "

                // A new random opaque color is drawn on every bind, so a row's circle color
                // changes each time the row is rebound after scrolling.
                val rnd = Random
                val color = Color.argb(
                    255,
                    rnd.nextInt(256),
                    rnd.nextInt(256),
                    rnd.nextInt(256)
                )
                holder.circleBg.setColorFilter(color)

                if (position < adsLimitIndex) {
                    holder.premiumBadge.visibility = View.GONE
                } else {
                    holder.premiumBadge.visibility = View.VISIBLE
                }

                // The file lookup is a suspend call, so this visibility is set only after bind
                // returns. The circle stays in its previous state until then, and a holder rebound
                // to another row meanwhile is left alone.
                holder.itemView.tag = url
                CoroutineScope(Dispatchers.Main).launch {
                    val file = getLocalFileIfExists(holder.itemView.context, url)
                    if (holder.itemView.tag != url) return@launch
                    holder.circleBg.visibility = if (file == null) View.GONE else View.VISIBLE
                }

                // The listener receives the same position and adsLimitIndex that decided the badge
                // above.
                holder.itemView.setOnClickListener(
                    PdfClickListener (
                        item,
                        this,
                        position,
                        adsLimitIndex
                    )
                )
            }
            1->
            {
                val holder = holder as CategoryViewHolder
                val item = items [ position ] as Data
                // Category rows show only the name. The click goes to MultiActionClickListener
                // with action code 5 and the whole Data item.
                holder . categoryName . setText ( item . category_name )
                holder . itemView . setOnClickListener ( MultiActionClickListener (
                    5,
                    this,
                    item
                ))
            }
            2->
            {
                val holder = holder as SubjectCardHolder
                val item = items [ position ] as MoreDetailsModel
                holder . subjectName . setText ( item . title )

                val rnd = Random
                val color = Color.argb(
                    255,
                    rnd.nextInt(256),
                    rnd.nextInt(256),
                    rnd.nextInt(256)
                )

                holder.circleBg.setColorFilter(color)

                holder . countText . setText ( "${position + 1} " )
                AdsConfig . INSTANCE . loadAds ( context )
                // Kind 2 builds its URL under the addPdf folder, unlike kinds 0 and 4. This full
                // URL serves both as the view tag and as the key passed to getLocalFileIfExists.
                val url = Config . baseUrlFromJNI () + "public/pdf/addPdf/" + item . category_pdf
// For Loading File on View ....
                holder.itemView.tag = url
                CoroutineScope(Dispatchers.Main).launch{
                    val file = getLocalFileIfExists(holder.itemView.context, url)
                    // Uses the same stale-result guard as kind 0: if the holder was rebound to
                    // another URL before the lookup finished, its tag differs and the circle is
                    // left as is.
                    if (holder.itemView.tag != url) return@launch
                    if (file == null) {
                        holder.circleBg.visibility = View . GONE
                    } else {
                        holder.circleBg.visibility = View . VISIBLE
                    }
                }
                // The delete listener gets the URL, the holder and the number 1. The row click
                // gets the model item and the URL through a second ActionClickListener
                // constructor.
                val deleteListener = ActionClickListener(this, url, holder, 1)
                holder.deleteButton.setOnClickListener(deleteListener)
                holder.itemView.setOnClickListener(
                    ActionClickListener (
                        this,
                        item,
                        url
                    )
                )

            }
            3->
            {
                val holder = holder as CardViewHolder
                // Notification rows are display-only: title and description are set and no click
                // listener is attached.
                val item = items [ position ] as com.branovik.assamboardsolutions.models.notification.Data
                holder . binding . title . text = item . title
                holder . binding . description . text = item . description
            }
            4->
            {
                val holder = holder as SubjectDetailViewHolder
                val item = items [ position ] as SubjectDetailsModel
                val subjectImg=Config.baseUrlFromJNI() + item.chapter_image
                val url = Config . baseUrlFromJNI () + "public/pdf/" + item . chapter_pdf
                holder . subjectName . text = item . chapter_title


                // set random color for circle
                val rnd = Random
                val color = Color.argb(
                    255,
                    rnd.nextInt(256),
                    rnd.nextInt(256),
                    rnd.nextInt(256)
                )

                holder.circleBg.setColorFilter(color)
                holder . count . text = "${position + 1} "


                // Applies the same percentage rule and the same adsType1 key as kind 0, but keeps
                // the result as isFree and passes it to ModelQpClickListener.
                val maxAdsPercent =
                    Config.INSTANCE.getIntValue(context, "adsType1")

                val totalItems = items.size

                val adsLimitIndex =
                    (totalItems * maxAdsPercent) / 100

                val isFree =
                    position < adsLimitIndex

                if (isFree) {
                    holder.premium.visibility = View.GONE
                } else {
                    holder.premium.visibility = View.VISIBLE
                }


// For Loading File on View ....
                holder.itemView.tag = url
                CoroutineScope(Dispatchers.Main).launch {
                    val file = getLocalFileIfExists(holder.itemView.context, url)
                    if (holder.itemView.tag != url) return@launch
                    // Here the download check toggles the delete button rather than the circle, so
                    // the delete button shows only when a local copy exists. The same tag guard
                    // applies.
                    holder.delete.visibility = if (file == null) View.GONE else View.VISIBLE
                }
                // This delete listener receives the number 4, where kind 2 passes 1.
                val deleteListener = ActionClickListener(this, url, holder, 4)
                holder.delete.setOnClickListener(deleteListener)
                AdsConfig.INSTANCE.loadAds(context)
                holder.itemView.setOnClickListener(
                    ModelQpClickListener (
                        this,
                        isFree,
                        item
                    )
                )
            }
            5 -> {
                val holder = holder as ClassViewHolder

                // Class rows show the nested class_name.name. The click goes to ItemClickListener
                // with the position and code 3, while kind 7 uses code 4.
                holder.binding.classNameText.text =
                    (items[position] as com.branovik.assamboardsolutions.models.additional_q_a_class.Data).class_name.name

                holder.binding.classNumberText.text =
                    (position + 1).toString()

                holder.itemView.setOnClickListener(
                    ItemClickListener(
                        this,
                        position,
                        3
                    )
                )
            }
            6->
            {
                val holder = holder as SubjectViewHolder
                val item = items[position] as com.branovik.assamboardsolutions.models.additional_q_a_subject.Data

                holder.subjectName.text = item.name

                // Subject rows of kinds 6 and 8 call loadAds2 instead of loadAds and have no
                // premium cut-off.
                AdsConfig.INSTANCE.loadAds2(context)

                holder.countText.text = (position + 1).toString()

                // random circle color

                val rnd = Random
                val color = Color.argb(
                    255,
                    rnd.nextInt(256),
                    rnd.nextInt(256),
                    rnd.nextInt(256)
                )

                holder.circleBg.setColorFilter(color)


                // click listener

                holder.itemView.setOnClickListener(

                    MultiActionClickListener(
                        9,
                        this,
                        item
                    )

                )
            }
            7->{
                val holder = holder as ChapterViewHolder

                holder.binding.classNameText.text =
                    (items[position] as com.branovik.assamboardsolutions.models.chapter_summary_class.Data).class_name.name

                holder.binding.classNumberText.text =
                    (position + 1).toString()
                holder.itemView.setOnClickListener(
                    ItemClickListener(
                        this,
                        position,
                        4
                    )
                )
            }8->
            {
                val holder = holder as ChapterSubjectViewHolder
                // Kind 8 mirrors kind 6 but casts to the chapter summary subject model and uses
                // action code 10 instead of 9.
                val item = items [ position ] as com.branovik.assamboardsolutions.models.chapter_summary_subject.Data

                holder . subjectName . text = item . name

                AdsConfig . INSTANCE . loadAds2 ( context )

                holder . countText . text = (position + 1).toString()


                // random color

                val rnd = Random

                val color = Color.argb(
                    255,
                    rnd.nextInt(256),
                    rnd.nextInt(256),
                    rnd.nextInt(256)
                )

                holder.circleBg.setColorFilter(color)

                // handle click
                holder.itemView.setOnClickListener(

                    MultiActionClickListener(
                        10,
                        this,
                        item
                    )

                )
            }
            else-> {
                // Fallback branch for quiz sectors, matching the ItemViewHolder created for any
                // unlisted viewType.
                val holder = holder as ItemViewHolder
                val item = items[position] as com.branovik.assamboardsolutions.models.quiz_sector.Data

                holder.binding.classNameText.text = item.sector
                holder.binding.classNumberText.text = (position + 1).toString()

                // setPadding takes raw pixels, not dp.
                holder.binding.arw.setPadding(12, 12, 12, 12)

                // Uses the separate key adsType2, so the free share of sectors is set apart from
                // the PDF lists. For example, 10 sectors at 40 give a limit of 4 and unlocked
                // positions 0 to 3.
                val maxAdsPercent = Config.INSTANCE.getIntValue(context, "adsType2")
                val adsLimitIndex = items.size * maxAdsPercent / 100
                val isFree = position < adsLimitIndex

                holder.binding.lockIcon.visibility =
                    if (isFree) View.GONE else View.VISIBLE

                // A rewarded ad is preloaded only for free rows, and only when Config.INSTANCE.getStatus
                // returns false.
                if (isFree && !Config.INSTANCE.getStatus(context)) {
                    AdsConfig.INSTANCE.loadRewardedAds(context)
                }

                // SectorClickListener receives isFree and the position, matching the lock icon
                // state set above.
                holder.itemView.setOnClickListener(
                    SectorClickListener(
                        this,
                        isFree,
                        position
                    )
                )
            }

        }

    }
}
