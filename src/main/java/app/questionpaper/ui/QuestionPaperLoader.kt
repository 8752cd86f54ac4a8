package app.questionpaper.ui

import com.branovik.assamboardsolutions.activities.questionpaper.ShowQuestionsActivity
import com.branovik.assamboardsolutions.api.ApiInterface
import com.branovik.assamboardsolutions.utils.Config
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadQuestionPaper(
    option: Int,
    api: ApiInterface,
    paperType: String,
    activity: ShowQuestionsActivity,
    year: String
) {
    // Any exception from building the call or creating the task ends up in the catch below.
    try {
        // Map type to corresponding API call
        val call = when (option) {
            // Any option other than 1 or 2, including 0 or negatives, selects the model paper;
            // the link below uses the same mapping.
            1 -> api.getQuestionPaper(paperType)
            2 -> api.getOldQuestionPaper(paperType)
            else -> api.getModelQuestionPaper(paperType)
        }

        // Map type to the matching PDF link
        val configLink = when (option) {
            1 -> Config.INSTANCE.pdfLinkQuestionPaper
            2 -> Config.INSTANCE.pdfLinkQuestionOld
            else -> Config.INSTANCE.pdfLinkQuestionModel
        }

        withContext(Dispatchers.Main) {
            LoadQuestionsTask(call, activity, paperType, option, year, configLink, null).invoke(this, null)
        }

    } catch (e: Exception) {
        withContext(Dispatchers.Main) {
            activity.dismissLoadingDialog()
            activity.binding.refreshLayout.isRefreshing = false
            LoadEmptyStateTask(activity, null).invoke(this, null)
        }
    }
}
