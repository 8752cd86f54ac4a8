/*
 * Holds every view of the home tab in a final field that the constructor sets once, with no
 * lookups or checks. The views are four image sliders, twenty MaterialCardViews, a progress donut,
 * the explore list with its view-more text, and a native ad template. The class only carries these
 * references from the code that finds them to the code that uses them.
 */
package databinding;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.denzcoskun.imageslider.ImageSlider;
import com.github.lzyzsd.circleprogress.DonutProgress;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.material.card.MaterialCardView;

/**
 * View binding of layout fragment_home (the home tab). The constructor takes the views in the
 * order HomeFragment looks them up; the field names are the ones its callers read.
 */
public final class FragmentHomeBinding {
    /**
     * root is the RelativeLayout of the whole tab, the view that all the others sit inside.
     */
    public final RelativeLayout root;
    /** recycler_view: the explore-more preview list */
    public final RecyclerView exploreMoreList;
    /** my_template: the native ad template */
    public final TemplateView adContainer;
    /**
     * Twenty fields share the MaterialCardView type, so the compiler cannot tell them apart; only
     * the name picks the right card.
     */
    public final MaterialCardView fentaVikCard;
    public final MaterialCardView beldeFenCard;
    public final DonutProgress donutProgress;
    /**
     * imageSlider has no container among these fields, while the notice, recent and result sliders
     * each have theirs kept as noticeSection, recentSection and resultSection.
     */
    public final ImageSlider imageSlider;
    public final MaterialCardView importantNotes;
    public final MaterialCardView incompleteProfileView;
    public final MaterialCardView jeeNeetCard;
    public final MaterialCardView modelQuestionPaper;
    /** noticeContainer */
    public final MaterialCardView noticeSection;
    /** notices */
    public final ImageSlider noticeSlider;
    public final MaterialCardView oldQuestionPaper;
    /** openDevKirtonia */
    public final MaterialCardView openDeveloperCard;
    public final MaterialCardView openWhatsappChannel;
    public final MaterialCardView premiumCard;
    public final MaterialCardView premiumContentCard;
    public final MaterialCardView questionPaperCard;
    public final MaterialCardView quizCard;
    /** recentUpdate */
    public final ImageSlider recentSlider;
    /** recentUpdateContainer */
    public final MaterialCardView recentSection;
    /** resultContainer */
    public final MaterialCardView resultSection;
    /** results */
    public final ImageSlider resultSlider;
    public final MaterialCardView subjectCard;
    public final MaterialCardView syllabusCard;
    public final MaterialCardView textbook;
    public final TextView viewMore;
    public final MaterialCardView youtubeCard;

    /**
     * Parameters follow the layout's lookup order rather than the field order: counting root as
     * first, adContainer is tenth and exploreMoreList is twenty-second. Many MaterialCardView
     * parameters stand in a row, so swapping two still compiles and a call must follow this list
     * exactly.
     */
    public FragmentHomeBinding(RelativeLayout root, MaterialCardView fentaVikCard, MaterialCardView beldeFenCard,
            DonutProgress donutProgress, ImageSlider imageSlider, MaterialCardView importantNotes,
            MaterialCardView incompleteProfileView, MaterialCardView jeeNeetCard, MaterialCardView modelQuestionPaper,
            TemplateView adContainer, MaterialCardView noticeSection, ImageSlider noticeSlider,
            MaterialCardView oldQuestionPaper, MaterialCardView openDeveloperCard, MaterialCardView openWhatsappChannel,
            MaterialCardView premiumCard, MaterialCardView premiumContentCard, MaterialCardView questionPaperCard,
            MaterialCardView quizCard, ImageSlider recentSlider, MaterialCardView recentSection,
            RecyclerView exploreMoreList, MaterialCardView resultSection, ImageSlider resultSlider,
            MaterialCardView subjectCard, MaterialCardView syllabusCard, MaterialCardView textbook, TextView viewMore,
            MaterialCardView youtubeCard) {
        this.root = root;
        // Assignments follow the field order, and each field takes the parameter with its own
        // name, so the two orders differ without mixing up views.
        this.exploreMoreList = exploreMoreList;
        this.adContainer = adContainer;
        this.fentaVikCard = fentaVikCard;
        this.beldeFenCard = beldeFenCard;
        this.donutProgress = donutProgress;
        this.imageSlider = imageSlider;
        this.importantNotes = importantNotes;
        this.incompleteProfileView = incompleteProfileView;
        this.jeeNeetCard = jeeNeetCard;
        this.modelQuestionPaper = modelQuestionPaper;
        this.noticeSection = noticeSection;
        this.noticeSlider = noticeSlider;
        this.oldQuestionPaper = oldQuestionPaper;
        this.openDeveloperCard = openDeveloperCard;
        this.openWhatsappChannel = openWhatsappChannel;
        this.premiumCard = premiumCard;
        this.premiumContentCard = premiumContentCard;
        this.questionPaperCard = questionPaperCard;
        this.quizCard = quizCard;
        this.recentSlider = recentSlider;
        this.recentSection = recentSection;
        this.resultSection = resultSection;
        this.resultSlider = resultSlider;
        this.subjectCard = subjectCard;
        this.syllabusCard = syllabusCard;
        this.textbook = textbook;
        this.viewMore = viewMore;
        this.youtubeCard = youtubeCard;
    }
}
