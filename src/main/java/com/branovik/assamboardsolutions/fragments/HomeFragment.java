/*
 * Builds the home screen and starts its background loads. onCreateView inflates the layout and
 * looks up each required child view in a fixed order, stopping with a NullPointerException that
 * names the first one missing. It then stores the views in the shared binding field, queues the
 * article, home-data and slider loads, shows profile completion, and either shows the premium card
 * and loads a native ad or hides that card. Finally it attaches a HomeClickListener to each
 * tappable card. updateProfileCompletion and setupSlider both read binding, so they are valid only
 * after onCreateView has set it. onResume recomputes the completion card each time the fragment
 * returns to the foreground.
 */
package com.branovik.assamboardsolutions.fragments;


import res.Ids;
import res.Layouts;
import res.Strings;


import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBindings;
import com.denzcoskun.imageslider.ImageSlider;
import com.github.lzyzsd.circleprogress.DonutProgress;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.material.card.MaterialCardView;
import com.branovik.assamboardsolutions.api.ApiInterface;
import com.branovik.assamboardsolutions.api.ApiUtilities;
import com.branovik.assamboardsolutions.utils.AdsConfig;
import com.branovik.assamboardsolutions.utils.Common;
import com.branovik.assamboardsolutions.utils.Config;

import databinding.FragmentHomeBinding;


import app.home.loader.HomeClickListener;
import home.HomeDataLoader;
import app.home.loader.HomeAdListener;
import home.SliderClickListener;
import home.SliderLoader;

import java.util.ArrayList;


import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import com.google.android.gms.ads.MobileAds;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdLoader;


import callbacks.NativeAdCallback;

import responses.ArticleResponseListener;

import errors.ErrorListener;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import retrofit2.Retrofit;
import kotlinx.coroutines.Dispatchers;

/**
 * Fragment for the home tab. The binding field is its only state, and the listeners, loaders and
 * callbacks it creates all receive this instance.
 */
public final class HomeFragment extends Fragment {
    /**
     * Set only in onCreateView, after every required view was found. Every later read checks for
     * null and throws, so updateProfileCompletion() and setupSlider() must not run before
     * onCreateView has assigned it.
     */
    public FragmentHomeBinding binding;

    /**
     * Runs each time the fragment becomes visible, so AdsConfig.loadAds is called again on every
     * return, not just once per view. requireContext() is used because the fragment is attached by
     * the time onStart runs.
     */
    @Override
    public final void onStart() {
        super.onStart();
        // requireContext() throws IllegalStateException if the fragment is detached. During
        // onStart it is attached, so the context passed here is the host's.
        AdsConfig.INSTANCE.loadAds(requireContext());
    }

    /**
     * Recomputes the completion card on every resume, so edits made elsewhere in the app's stored
     * profile show up when the user comes back to this screen.
     */
    @Override
    public final void onResume() {
        super.onResume();
        // updateProfileCompletion calls requireContext(), which would throw if the fragment had no
        // context. This check skips the update in that case instead of crashing.
        if (getContext() != null) {
            updateProfileCompletion();
        }
    }

    /**
     * Counts how many of 11 profile values hold a non-empty string and turns that into a whole
     * percentage. It does nothing unless Config reports a login, so a logged-out user's card keeps
     * whatever visibility the layout or an earlier call gave it. Three values come through Config
     * getters, two more through Config, and six straight from the "user" SharedPreferences file.
     * It reads binding, so it must not run before onCreateView assigns it.
     */
    public final void updateProfileCompletion() {
        // Without a login, none of the fields are read and neither the donut nor the card is
        // touched.
        if (Config.INSTANCE.isLogin(requireContext())) {
            // Count the filled profile fields (11 in total) to show the completion percentage.
            int _progress = 0;
            // Intrinsics.areEqual compares by equals, so only the exact empty string counts as
            // unfilled. A value of just spaces is counted as filled.
            if (!Intrinsics.areEqual(Config.INSTANCE.getName(requireContext()), ""))
                _progress = _progress + 1;
            if (!Intrinsics.areEqual(Config.INSTANCE.getEmail(requireContext()), ""))
                _progress = _progress + 1;
            if (!Intrinsics.areEqual(Config.INSTANCE.getNumber(requireContext()), ""))
                _progress = _progress + 1;
            // A key missing from the "user" file reads as "" and counts as unfilled, the same as a
            // stored empty string.
            SharedPreferences pref = requireContext().getSharedPreferences("user", Context.MODE_PRIVATE);
            // Unlike name, email, number, medium and board, this value and the five read below
            // come straight from the "user" file by key rather than through a Config getter.
            if (!Intrinsics.areEqual(pref.getString("profileClass", ""), ""))
                _progress = _progress + 1;
            if (!Intrinsics.areEqual(Config.INSTANCE.getMedium(requireContext()), ""))
                _progress = _progress + 1;
            if (!Intrinsics.areEqual(Config.INSTANCE.getBoard(requireContext()), ""))
                _progress = _progress + 1;
            if (!Intrinsics.areEqual(pref.getString("address", ""), ""))
                _progress = _progress + 1;
            if (!Intrinsics.areEqual(pref.getString("postCode", ""), ""))
                _progress = _progress + 1;
            if (!Intrinsics.areEqual(pref.getString("state", ""), ""))
                _progress = _progress + 1;
            if (!Intrinsics.areEqual(pref.getString("district", ""), ""))
                _progress = _progress + 1;
            if (!Intrinsics.areEqual(pref.getString("college", ""), ""))
                _progress = _progress + 1;
            // Integer division truncates. For example, 8 filled fields give 800 / 11 = 72, 10 give
            // 1000 / 11 = 90, and 0 give 0. Only all 11 fields reach exactly 100, and the result
            // can never exceed 100 because at most 11 fields are counted.
            int total = (_progress * 100) / 11;
            // Any value from 0 to 99 shows the card with its percentage. Exactly 100 hides it in
            // the else branch.
            if (total < 100) {
                // Each use of binding re-reads the field and checks it for null.
                // throwUninitializedPropertyAccessException always throws, so the following throw
                // null is never reached and only ends the branch for Java's flow rules.
                FragmentHomeBinding binding = this.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.incompleteProfileView.setVisibility(View.VISIBLE);
                binding = this.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Sets the ring to the truncated percentage, 0 to 99 here, e.g. 72 for 8 of 11
                // fields.
                binding.donutProgress.setProgress(total);
                binding = this.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The label shows the same number with a percent sign, e.g. "72%", so ring and
                // text always agree.
                binding.donutProgress.setText(total + "%");
            } else {
                // With every field filled, the card is hidden. Because this method runs on every
                // resume, a profile completed elsewhere removes the card when the user returns.
                FragmentHomeBinding binding = this.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.incompleteProfileView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Feeds the cached slider list from Common into imageSlider and attaches SliderClickListener;
     * BannerLoader calls it once it has filled Common's lists. It reads binding, so it must only
     * run after onCreateView has assigned it.
     */
    public final void setupSlider() {
        FragmentHomeBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Whatever list Common holds at call time is handed to imageSlider. The caller in
        // onCreateView only reaches this when that list is non-empty.
        binding.imageSlider.setImageList(Common.INSTANCE.getSliderList());
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The listener receives this fragment, so slider taps can act through it. A new listener
        // replaces any earlier one each time setupSlider runs.
        binding.imageSlider.setItemClickListener(new SliderClickListener(this));
    }

    /**
     * Inflates and checks the layout, assigns binding, and starts all loads before returning the
     * root. The steps after binding assignment depend on it, so their order matters:
     * updateProfileCompletion, setupSlider and every listener read binding. If any required view
     * is missing, nothing after the lookup chain runs and the method throws instead of returning.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kotlin's null check throws NullPointerException naming "inflater" if the argument is
        // null, even though inflation below uses getLayoutInflater().
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The view is inflated through getLayoutInflater() rather than the inflater argument. That argument is
        // only null-checked. The view is created without a parent and returned unattached.
        View view = getLayoutInflater().inflate(Layouts.fragment_home, null, false);
        // id always holds the id of the view currently being looked up. When a lookup returns
        // null, the chain falls through to the final throw with id still set to that view, so the
        // message names the first missing one.
        int id = Ids.fentaVikCard;
        // findChildViewById searches the inflated tree and returns null when no descendant has the
        // id. Each nested if proceeds to the next lookup only when the current one succeeded.
        MaterialCardView fentaVikCard = ViewBindings.findChildViewById(view, id);
        if (fentaVikCard != null) {
            id = Ids.beldeFenCard;
            MaterialCardView beldeFenCard = ViewBindings.findChildViewById(view, id);
            if (beldeFenCard != null) {
                id = Ids.donutProgress;
                // The progress ring that updateProfileCompletion fills with the completion
                // percentage.
                DonutProgress donutProgress = ViewBindings.findChildViewById(view, id);
                if (donutProgress != null) {
                    id = Ids.image_slider;
                    // The slider that setupSlider fills from Common's cached list and gives a
                    // SliderClickListener.
                    ImageSlider imageSlider = ViewBindings.findChildViewById(view, id);
                    if (imageSlider != null) {
                        id = Ids.importantNotes;
                        MaterialCardView importantNotes = ViewBindings.findChildViewById(view, id);
                        if (importantNotes != null) {
                            id = Ids.incomplete_profile_view;
                            // The card that updateProfileCompletion shows or hides. It also gets
                            // the HomeClickListener with value 0 once binding exists.
                            MaterialCardView incompleteProfileView = ViewBindings.findChildViewById(view, id);
                            if (incompleteProfileView != null) {
                                id = Ids.jeeNeetCard;
                                MaterialCardView jeeNeetCard = ViewBindings.findChildViewById(view, id);
                                if (jeeNeetCard != null) {
                                    id = Ids.modelQuestionPaper;
                                    MaterialCardView modelQuestionPaper = ViewBindings.findChildViewById(view, id);
                                    if (modelQuestionPaper != null) {
                                        id = Ids.my_template;
                                        // A TemplateView stored in binding under its own field.
                                        // Nothing in this method loads content into it directly;
                                        // the native ad request below hands its result to
                                        // NativeAdCallback.
                                        TemplateView adContainer = ViewBindings.findChildViewById(view, id);
                                        if (adContainer != null) {
                                            id = Ids.noticeContainer;
                                            MaterialCardView noticeSection = ViewBindings.findChildViewById(view, id);
                                            if (noticeSection != null) {
                                                id = Ids.notices;
                                                ImageSlider noticeSlider = ViewBindings.findChildViewById(view, id);
                                                if (noticeSlider != null) {
                                                    id = Ids.oldQuestionPaper;
                                                    MaterialCardView oldQuestionPaper = ViewBindings.findChildViewById(view, id);
                                                    if (oldQuestionPaper != null) {
                                                        id = Ids.openDevKirtonia;
                                                        MaterialCardView openDeveloperCard = ViewBindings.findChildViewById(view, id);
                                                        if (openDeveloperCard != null) {
                                                            id = Ids.openWhatsappChannel;
                                                            MaterialCardView openWhatsappChannel = ViewBindings.findChildViewById(view, id);
                                                            if (openWhatsappChannel != null) {
                                                                id = Ids.premiumCard;
                                                                // The card made visible only when Config.getStatus
                                                                // returns false and hidden otherwise.
                                                                MaterialCardView premiumCard = ViewBindings.findChildViewById(view, id);
                                                                if (premiumCard != null) {
                                                                    id = Ids.premiumContentCard;
                                                                    MaterialCardView premiumContentCard = ViewBindings.findChildViewById(view, id);
                                                                    if (premiumContentCard != null) {
                                                                        id = Ids.questionPaperCard;
                                                                        MaterialCardView questionPaperCard = ViewBindings.findChildViewById(view, id);
                                                                        if (questionPaperCard != null) {
                                                                            id = Ids.quizCard;
                                                                            MaterialCardView quizCard = ViewBindings.findChildViewById(view, id);
                                                                            if (quizCard != null) {
                                                                                id = Ids.recentUpdate;
                                                                                ImageSlider recentSlider = ViewBindings.findChildViewById(view, id);
                                                                                if (recentSlider != null) {
                                                                                    id = Ids.recentUpdateContainer;
                                                                                    MaterialCardView recentSection = ViewBindings.findChildViewById(view, id);
                                                                                    if (recentSection != null) {
                                                                                        id = Ids.recycler_view;
                                                                                        RecyclerView exploreMoreList = ViewBindings.findChildViewById(view, id);
                                                                                        if (exploreMoreList != null) {
                                                                                            id = Ids.resultContainer;
                                                                                            MaterialCardView resultSection = ViewBindings.findChildViewById(view, id);
                                                                                            if (resultSection != null) {
                                                                                                id = Ids.results;
                                                                                                ImageSlider resultSlider = ViewBindings.findChildViewById(view, id);
                                                                                                if (resultSlider != null) {
                                                                                                    id = Ids.subjectCard;
                                                                                                    MaterialCardView subjectCard = ViewBindings.findChildViewById(view, id);
                                                                                                    if (subjectCard != null) {
                                                                                                        id = Ids.syllabusCard;
                                                                                                        MaterialCardView syllabusCard = ViewBindings.findChildViewById(view, id);
                                                                                                        if (syllabusCard != null) {
                                                                                                            id = Ids.textbook;
                                                                                                            MaterialCardView textbook = ViewBindings.findChildViewById(view, id);
                                                                                                            if (textbook != null) {
                                                                                                                id = Ids.viewMore;
                                                                                                                // The only view whose click listener is attached
                                                                                                                // from a local variable rather than through binding,
                                                                                                                // right after binding is built.
                                                                                                                TextView viewMore = ViewBindings.findChildViewById(view, id);
                                                                                                                if (viewMore != null) {
                                                                                                                    id = Ids.youtubeCard;
                                                                                                                    MaterialCardView youtubeCard = ViewBindings.findChildViewById(view, id);
                                                                                                                    if (youtubeCard != null) {
                                                                                                                        // The argument order must match
                                                                                                                        // FragmentHomeBinding's constructor exactly, since
                                                                                                                        // many arguments share the MaterialCardView type and
                                                                                                                        // a swap would not fail to compile. The cast
                                                                                                                        // requires the layout root to be a RelativeLayout
                                                                                                                        // and throws ClassCastException otherwise.
                                                                                                                        this.binding = new FragmentHomeBinding((RelativeLayout) view, fentaVikCard, beldeFenCard, donutProgress, imageSlider, importantNotes, incompleteProfileView, jeeNeetCard, modelQuestionPaper, adContainer, noticeSection, noticeSlider, oldQuestionPaper, openDeveloperCard, openWhatsappChannel, premiumCard, premiumContentCard, questionPaperCard, quizCard, recentSlider, recentSection, exploreMoreList, resultSection, resultSlider, subjectCard, syllabusCard, textbook, viewMore, youtubeCard);
                                                                                                                        // Each HomeClickListener gets this fragment and an
                                                                                                                        // integer. Across this method the values 0 through
                                                                                                                        // 16 are each used exactly once, one per tappable
                                                                                                                        // view.
                                                                                                                        viewMore.setOnClickListener(new HomeClickListener(this, 16));
                                                                                                                        // apiInterface stays null when ApiUtilities returns
                                                                                                                        // no Retrofit instance. In that case HomeDataLoader
                                                                                                                        // is still launched, but with a null interface.
                                                                                                                        ApiInterface apiInterface = null;
                                                                                                                        Retrofit retrofitInstance = ApiUtilities.INSTANCE.getInstance(requireContext());
                                                                                                                        if (retrofitInstance != null) {
                                                                                                                            apiInterface = retrofitInstance.create(ApiInterface.class);
                                                                                                                        }
                                                                                                                        // Runs HomeDataLoader on the IO dispatcher inside
                                                                                                                        // the fragment's lifecycle scope, so the coroutine
                                                                                                                        // is cancelled when that lifecycle is destroyed.
                                                                                                                        // launch returns at once, so the data arrives after
                                                                                                                        // onCreateView has returned.
                                                                                                                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new HomeDataLoader(apiInterface, this, null));
                                                                                                                        // The path is appended with no separator, so any
                                                                                                                        // slash between the base and "api/artical-list" must
                                                                                                                        // come from the value returned by
                                                                                                                        // Config.baseUrlFromJNI().
                                                                                                                        String url = Config.baseUrlFromJNI() + "api/artical-list";
                                                                                                                        // Three Kotlin ObjectRef holders, each starting with
                                                                                                                        // an empty ArrayList, are passed to
                                                                                                                        // ArticleResponseListener. It can fill or replace
                                                                                                                        // their contents when the response arrives, since a
                                                                                                                        // plain local could not be reassigned from inside
                                                                                                                        // that object.
                                                                                                                        Ref.ObjectRef firstItems = new Ref.ObjectRef();
                                                                                                                        firstItems.element = new ArrayList<>();
                                                                                                                        Ref.ObjectRef secondItems = new Ref.ObjectRef();
                                                                                                                        secondItems.element = new ArrayList<>();
                                                                                                                        Ref.ObjectRef thirdItems = new Ref.ObjectRef();
                                                                                                                        thirdItems.element = new ArrayList<>();
                                                                                                                        // Queued without waiting. The result is delivered
                                                                                                                        // later to ArticleResponseListener, and failures go
                                                                                                                        // to ErrorListener. Neither result is ready
                                                                                                                        // when this method returns.
                                                                                                                        Volley.newRequestQueue(requireContext()).add(new StringRequest(Request.Method.GET, url, new ArticleResponseListener(firstItems, secondItems, thirdItems, this, 1), new ErrorListener(11)));
                                                                                                                        // Runs only after binding is assigned, because updateProfileCompletion()
                                                                                                                        // throws on an unset binding.
                                                                                                                        updateProfileCompletion();
                                                                                                                        // A non-empty cached list is shown at once without a
                                                                                                                        // network call. An empty list starts SliderLoader
                                                                                                                        // instead, and setupSlider() is not called here in that case.
                                                                                                                        if (Common.INSTANCE.getSliderList().size() > 0) {
                                                                                                                            // With cached slides, the slider is filled
                                                                                                                            // synchronously here and no slider request is made.
                                                                                                                            setupSlider();
                                                                                                                        } else {
                                                                                                                            // Builds a second ApiInterface the same way as
                                                                                                                            // above. sliderApi is null if no Retrofit instance
                                                                                                                            // is available, and SliderLoader receives that null.
                                                                                                                            Retrofit sliderRetrofit = ApiUtilities.INSTANCE.getInstance(requireContext());
                                                                                                                            ApiInterface sliderApi = sliderRetrofit != null ? sliderRetrofit.create(ApiInterface.class) : null;
                                                                                                                            // SliderLoader runs on the IO dispatcher in the same
                                                                                                                            // lifecycle scope as HomeDataLoader. The two loads
                                                                                                                            // are independent and may finish in either order.
                                                                                                                            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SliderLoader(sliderApi, this, null));
                                                                                                                        }
                                                                                                                        FragmentHomeBinding binding = this.binding;
                                                                                                                        if (binding == null) {
                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                            throw null;
                                                                                                                        }
                                                                                                                        // Uses listener value 0, attached here rather than
                                                                                                                        // in the run of card listeners further down.
                                                                                                                        binding.incompleteProfileView.setOnClickListener(new HomeClickListener(this, 0));
                                                                                                                        // A false status shows the premium card and requests
                                                                                                                        // a native ad. A true status hides the card and
                                                                                                                        // skips ad setup in this method entirely.
                                                                                                                        // AdsConfig.loadAds in onStart is still called
                                                                                                                        // either way.
                                                                                                                        if (!Config.INSTANCE.getStatus(requireContext())) {
                                                                                                                            binding = this.binding;
                                                                                                                            if (binding == null) {
                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                throw null;
                                                                                                                            }
                                                                                                                            binding.premiumCard.setVisibility(View.VISIBLE);
                                                                                                                            // Passing null means no completion callback is
                                                                                                                            // registered for initialization. The ad load below
                                                                                                                            // is started right after it without waiting.
                                                                                                                            MobileAds.initialize(requireContext(), null);
                                                                                                                            // The native ad unit id comes from a string
                                                                                                                            // resource, so it can differ per build without
                                                                                                                            // changing this code.
                                                                                                                            String adUnitId = requireContext().getResources().getString(Strings.ads_m_native_id);
                                                                                                                            final AdLoader.Builder adLoaderBuilder = new AdLoader.Builder(requireContext(), adUnitId);
                                                                                                                            // The loaded ad is delivered to NativeAdCallback.
                                                                                                                            // Load events go to HomeAdListener.
                                                                                                                            adLoaderBuilder.forNativeAd(new NativeAdCallback(this, 27));
                                                                                                                            // HomeAdListener receives this fragment and gets the
                                                                                                                            // loader's ad events, such as a failed load.
                                                                                                                            adLoaderBuilder.withAdListener(new HomeAdListener(this));
                                                                                                                            AdLoader adLoader = adLoaderBuilder.build();
                                                                                                                            // loadAd returns at once. Results reach the two
                                                                                                                            // callbacks configured above later, possibly after
                                                                                                                            // this view has been replaced.
                                                                                                                            adLoader.loadAd(new AdRequest.Builder().build());
                                                                                                                        } else {
                                                                                                                            binding = this.binding;
                                                                                                                            if (binding == null) {
                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                throw null;
                                                                                                                            }
                                                                                                                            // Only the premium card is hidden here. The
                                                                                                                            // TemplateView stays as the layout defines it, since
                                                                                                                            // no ad is requested in this branch.
                                                                                                                            binding.premiumCard.setVisibility(View.GONE);
                                                                                                                        }
                                                                                                                        binding = this.binding;
                                                                                                                        if (binding == null) {
                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                            throw null;
                                                                                                                        }
                                                                                                                        // Cards get listener values 8 to 15 in this run,
                                                                                                                        // then 1 to 7 below. Together with 0 and 16 above,
                                                                                                                        // each card maps to one fixed integer, and the
                                                                                                                        // values are used by HomeClickListener to tell the
                                                                                                                        // views apart.
                                                                                                                        binding.subjectCard.setOnClickListener(new HomeClickListener(this, 8));
                                                                                                                        binding = this.binding;
                                                                                                                        if (binding == null) {
                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                            throw null;
                                                                                                                        }
                                                                                                                        binding.textbook.setOnClickListener(new HomeClickListener(this, 9));
                                                                                                                        binding = this.binding;
                                                                                                                        if (binding == null) {
                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                            throw null;
                                                                                                                        }
                                                                                                                        binding.syllabusCard.setOnClickListener(new HomeClickListener(this, 10));
                                                                                                                        binding = this.binding;
                                                                                                                        if (binding == null) {
                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                            throw null;
                                                                                                                        }
                                                                                                                        binding.importantNotes.setOnClickListener(new HomeClickListener(this, 11));
                                                                                                                        binding = this.binding;
                                                                                                                        if (binding == null) {
                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                            throw null;
                                                                                                                        }
                                                                                                                        binding.jeeNeetCard.setOnClickListener(new HomeClickListener(this, 12));
                                                                                                                        binding = this.binding;
                                                                                                                        if (binding == null) {
                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                            throw null;
                                                                                                                        }
                                                                                                                        binding.openDeveloperCard.setOnClickListener(new HomeClickListener(this, 13));
                                                                                                                        binding = this.binding;
                                                                                                                        if (binding == null) {
                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                            throw null;
                                                                                                                        }
                                                                                                                        binding.openWhatsappChannel.setOnClickListener(new HomeClickListener(this, 14));
                                                                                                                        binding = this.binding;
                                                                                                                        if (binding == null) {
                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                            throw null;
                                                                                                                        }
                                                                                                                        binding.questionPaperCard.setOnClickListener(new HomeClickListener(this, 15));
                                                                                                                        binding = this.binding;
                                                                                                                        if (binding == null) {
                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                            throw null;
                                                                                                                        }
                                                                                                                        // Listener values continue at 1 here after 15 above,
                                                                                                                        // so the numbering does not follow the order of
                                                                                                                        // these calls.
                                                                                                                        binding.oldQuestionPaper.setOnClickListener(new HomeClickListener(this, 1));
                                                                                                                        binding = this.binding;
                                                                                                                        if (binding == null) {
                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                            throw null;
                                                                                                                        }
                                                                                                                        binding.modelQuestionPaper.setOnClickListener(new HomeClickListener(this, 2));
                                                                                                                        binding = this.binding;
                                                                                                                        if (binding == null) {
                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                            throw null;
                                                                                                                        }
                                                                                                                        binding.youtubeCard.setOnClickListener(new HomeClickListener(this, 3));
                                                                                                                        binding = this.binding;
                                                                                                                        if (binding == null) {
                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                            throw null;
                                                                                                                        }
                                                                                                                        binding.premiumContentCard.setOnClickListener(new HomeClickListener(this, 4));
                                                                                                                        binding = this.binding;
                                                                                                                        if (binding == null) {
                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                            throw null;
                                                                                                                        }
                                                                                                                        binding.beldeFenCard.setOnClickListener(new HomeClickListener(this, 5));
                                                                                                                        binding = this.binding;
                                                                                                                        if (binding == null) {
                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                            throw null;
                                                                                                                        }
                                                                                                                        binding.fentaVikCard.setOnClickListener(new HomeClickListener(this, 6));
                                                                                                                        binding = this.binding;
                                                                                                                        if (binding == null) {
                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                            throw null;
                                                                                                                        }
                                                                                                                        binding.quizCard.setOnClickListener(new HomeClickListener(this, 7));
                                                                                                                        binding = this.binding;
                                                                                                                        if (binding == null) {
                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                            throw null;
                                                                                                                        }
                                                                                                                        // Returns the same view inflated at the start, now
                                                                                                                        // held as binding.root, with every listener attached
                                                                                                                        // and the background loads queued.
                                                                                                                        return binding.root;
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup in the chain returned null. id still holds that view's id,
        // and getResourceName turns it into its full resource name for the message. No binding is
        // assigned and no load is started in this case.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
