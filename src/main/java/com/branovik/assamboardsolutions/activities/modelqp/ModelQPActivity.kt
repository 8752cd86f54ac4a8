/*
 * onCreate reads the extras, sets up the toolbar and views, shows a loading dialog and fetches
 * papers of the given type on an IO coroutine. The filtered list goes to showPapers on the main
 * dispatcher, which closes the dialog and shows either the adapter or the no-data view.
 */
package com.branovik.assamboardsolutions.activities.modelqp

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.branovik.assamboardsolutions.R
import com.branovik.assamboardsolutions.api.ApiInterface
import com.branovik.assamboardsolutions.api.ApiUtilities
import com.branovik.assamboardsolutions.models.questionpaper.Data
import com.branovik.assamboardsolutions.utils.Config
import com.branovik.assamboardsolutions.utils.ProgressDialogUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Model question papers of one subject ("subject" extra, the subject name) and paper type ("type"
 * extra: 1 board papers, 2 JEE, 3 NEET), listed by ModelQPAdapter. Board papers (type 1) are also
 * kept to the stored class.
 */
class ModelQPActivity : AppCompatActivity() {

    lateinit var recyclerView: RecyclerView
    lateinit var noData: View
    var loadingDialog: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_model_qp_activity)
        val subject = intent.getStringExtra("subject")
        // A missing type extra defaults to 1, so the class filter applies.
        val type = intent.getIntExtra("type", 1)
        setSupportActionBar(findViewById<Toolbar>(R.id.myToolbar))
        supportActionBar?.setTitle(subject)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        recyclerView = findViewById(R.id.recycler_view)
        noData = findViewById(R.id.no_data)
        // The view stays hidden until showPapers finds an empty list, so it never appears during
        // loading.
        noData.visibility = View.GONE
        loadingDialog = ProgressDialogUtil.INSTANCE.showLoadingDialog(this)
        val api = ApiUtilities.INSTANCE.getInstance(this)?.create(ApiInterface::class.java)
        CoroutineScope(Dispatchers.IO).launch {
            // type is sent as text, so 2 becomes paper_type "2". An error response has a null
            // body, which orEmpty below turns into an empty list and then the no-data view.
            val papers = api!!.getModelQuestionPaper(type.toString()).body()?.data
            withContext(Dispatchers.Main) {
                showPapers(papers.orEmpty().filter {
                    // Papers must match the subject name exactly. For type 1 the class_name must
                    // also equal the class Config returns; types 2 and 3 keep every class. A
                    // missing subject extra is null and matches only papers whose subject_name is
                    // null.
                    it.subject_name == subject && (type != 1 || it.class_name == Config.INSTANCE.getClass(this@ModelQPActivity))
                })
            }
        }
    }

    /** Shows the papers, or the no-data view when there are none. */
    fun showPapers(papers: List<Data>) {
        loadingDialog?.dismiss()
        if (papers.isEmpty()) {
            noData.visibility = View.VISIBLE
            return
        }
        recyclerView.adapter = ModelQPAdapter(this, papers)
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
