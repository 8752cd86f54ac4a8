// Stand-in for androidx.constraintlayout (ConstraintLayout): a RelativeLayout that also reads the
// common constraint attributes (declared in res/values/attrs.xml) and turns them into RelativeLayout
// rules: an edge constrained to the parent or to a sibling, 0dp between two constraints filling the
// space between them, a wrap_content view between two constraints placed by its bias (centred by
// default), and Guidelines at their begin/end/percent position. Chains are laid out one after the
// other.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Extends RelativeLayout and turns constraints into its rules, while ConstraintLayout extends
 * ViewGroup and solves the constraints itself, so some placements can differ from the library's.
 */
public class ConstraintLayout extends RelativeLayout {

    private boolean mConstraintsApplied;

    public ConstraintLayout(Context context) {
        super(context);
    }

    public ConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onViewAdded(View view) {
        super.onViewAdded(view);
        mConstraintsApplied = false;
    }

    @Override
    public void onViewRemoved(View view) {
        super.onViewRemoved(view);
        mConstraintsApplied = false;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Constraints are read again only after a child is added or removed, so constraint fields
        // changed later on an existing child's LayoutParams are not picked up; ConstraintLayout
        // marks its hierarchy dirty on every requestLayout and reads them again.
        if (!mConstraintsApplied) {
            applyConstraints();
            mConstraintsApplied = true;
        }
        positionGuidelines(widthMeasureSpec, heightMeasureSpec);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE || !(child.getLayoutParams() instanceof LayoutParams)) {
                continue;
            }
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            if (lp.mBiasH) {
                int start = anchorEdge(lp.mHStart, true, true, lp.mHStartOpposite) + lp.leftMargin;
                int end = anchorEdge(lp.mHEnd, true, false, lp.mHEndOpposite) - lp.rightMargin;
                int left = start + Math.round((end - start - child.getWidth()) * lp.horizontalBias);
                child.offsetLeftAndRight(left - child.getLeft());
            }
            if (lp.mBiasV) {
                int start = anchorEdge(lp.mVStart, false, true, lp.mVStartOpposite) + lp.topMargin;
                int end = anchorEdge(lp.mVEnd, false, false, lp.mVEndOpposite) - lp.bottomMargin;
                int top = start + Math.round((end - start - child.getHeight()) * lp.verticalBias);
                child.offsetTopAndBottom(top - child.getTop());
            }
        }
    }

    // The position, after layout, of the edge a constraint points at: the parent's content edge,
    // or the sibling's edge on the same side (aligned) or on the opposite side (beside it).
    private int anchorEdge(View anchor, boolean horizontal, boolean startSide, boolean opposite) {
        if (anchor == this) {
            if (horizontal) {
                return startSide ? getPaddingLeft() : getWidth() - getPaddingRight();
            }
            return startSide ? getPaddingTop() : getHeight() - getPaddingBottom();
        }
        boolean lowEdge = !(anchor instanceof Guideline) && startSide != opposite;
        if (horizontal) {
            return lowEdge ? anchor.getLeft() : anchor.getRight();
        }
        return lowEdge ? anchor.getTop() : anchor.getBottom();
    }

    private void positionGuidelines(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int height = MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop() - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (!(child instanceof Guideline) || !(child.getLayoutParams() instanceof LayoutParams)) {
                continue;
            }
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            boolean vertical = lp.orientation == LinearLayout.VERTICAL;
            int size = Math.max(0, vertical ? width : height);
            int position;
            if (lp.guideBegin != LayoutParams.UNSET) {
                position = lp.guideBegin;
            } else if (lp.guideEnd != LayoutParams.UNSET) {
                position = size - lp.guideEnd;
            } else if (lp.guidePercent != LayoutParams.UNSET) {
                position = Math.round(size * lp.guidePercent);
            } else {
                position = 0;
            }
            // The guideline spans from the parent's start to its position, so its far edge is the
            // line that siblings are constrained to (RelativeLayout counts an anchor's margins in).
            lp.leftMargin = lp.topMargin = lp.rightMargin = lp.bottomMargin = 0;
            if (vertical) {
                lp.addRule(ALIGN_PARENT_LEFT);
                lp.width = Math.max(0, position);
                lp.height = 0;
            } else {
                lp.addRule(ALIGN_PARENT_TOP);
                lp.height = Math.max(0, position);
                lp.width = 0;
            }
        }
    }

    private View directChild(int id) {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i).getId() == id) {
                return getChildAt(i);
            }
        }
        return null;
    }

    private static boolean reaches(Map<View, Set<View>> deps, View from, View to) {
        ArrayList<View> stack = new ArrayList<>();
        Set<View> seen = new HashSet<>();
        stack.add(from);
        while (!stack.isEmpty()) {
            View view = stack.remove(stack.size() - 1);
            if (view == to) {
                return true;
            }
            if (seen.add(view) && deps.containsKey(view)) {
                stack.addAll(deps.get(view));
            }
        }
        return false;
    }

    // Resolves a constraint target: this (the parent), a direct child, or null when the
    // constraint is unset, points nowhere or would close a loop of dependencies.
    private View target(Map<View, Set<View>> deps, View child, int id) {
        if (id == LayoutParams.UNSET) {
            return null;
        }
        if (id == LayoutParams.PARENT_ID) {
            return this;
        }
        View anchor = directChild(id);
        // A constraint that would close a loop is dropped, so a chain keeps only its forward
        // links; ConstraintLayout keeps both sides of a chain and spreads its views by default.
        if (anchor == null || anchor == child || reaches(deps, anchor, child)) {
            return null;
        }
        Set<View> set = deps.get(child);
        if (set == null) {
            set = new HashSet<>();
            deps.put(child, set);
        }
        set.add(anchor);
        return anchor;
    }

    private static final int[] HORIZONTAL_VERBS = {LEFT_OF, RIGHT_OF, ALIGN_LEFT, ALIGN_RIGHT, START_OF, END_OF,
            ALIGN_START, ALIGN_END};
    private static final int[] VERTICAL_VERBS = {ABOVE, BELOW, ALIGN_BASELINE, ALIGN_TOP, ALIGN_BOTTOM};

    private void applyConstraints() {
        Map<View, Set<View>> hDeps = new HashMap<>();
        Map<View, Set<View>> vDeps = new HashMap<>();
        List<View> children = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (!(child.getLayoutParams() instanceof LayoutParams)) {
                continue;
            }
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            lp.reset();
            children.add(child);
            // Rules written as RelativeLayout attributes count as dependencies too.
            int[] rules = lp.getRules();
            for (int verb : HORIZONTAL_VERBS) {
                View anchor = rules[verb] != 0 ? directChild(rules[verb]) : null;
                if (anchor != null) {
                    target(hDeps, child, rules[verb]);
                }
            }
            for (int verb : VERTICAL_VERBS) {
                View anchor = rules[verb] != 0 ? directChild(rules[verb]) : null;
                if (anchor != null) {
                    target(vDeps, child, rules[verb]);
                }
            }
        }
        // Start edges (left, top) first, so that in a chain the following view keeps its place
        // after the preceding one and the back reference is the one dropped.
        for (View child : children) {
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            if (child instanceof Guideline) {
                continue;
            }
            // Start/end constraints win over left/right ones, as they do in a left-to-right layout.
            int[] start = pick(lp.startToStart, lp.startToEnd, lp.leftToLeft, lp.leftToRight);
            lp.mHStartOpposite = start[1] == 1;
            lp.mHStart = target(hDeps, child, start[0]);
            int[] top = pick(lp.topToTop, lp.topToBottom, LayoutParams.UNSET, LayoutParams.UNSET);
            lp.mVStartOpposite = top[1] == 1;
            lp.mVStart = target(vDeps, child, top[0]);
        }
        for (View child : children) {
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            if (child instanceof Guideline) {
                continue;
            }
            int[] end = pick(lp.endToEnd, lp.endToStart, lp.rightToRight, lp.rightToLeft);
            lp.mHEndOpposite = end[1] == 1;
            lp.mHEnd = target(hDeps, child, end[0]);
            int[] bottom = pick(lp.bottomToBottom, lp.bottomToTop, LayoutParams.UNSET, LayoutParams.UNSET);
            lp.mVEndOpposite = bottom[1] == 1;
            lp.mVEnd = target(vDeps, child, bottom[0]);
        }
        for (View child : children) {
            if (!(child instanceof Guideline)) {
                applyRules((LayoutParams) child.getLayoutParams());
            }
        }
    }

    // The first set constraint of an edge, as {target, 1 when it points at the anchor's opposite
    // edge}; the arguments alternate same-edge and opposite-edge constraints.
    private static int[] pick(int... values) {
        for (int i = 0; i < values.length; i++) {
            if (values[i] != LayoutParams.UNSET) {
                return new int[] {values[i], i % 2};
            }
        }
        return new int[] {LayoutParams.UNSET, 0};
    }

    private void applyRules(LayoutParams lp) {
        // Horizontal
        if (lp.mHStart != null && lp.mHEnd != null) {
            if (lp.width == LayoutParams.MATCH_CONSTRAINT || lp.width == LayoutParams.MATCH_PARENT) {
                addStartRule(lp, lp.mHStart, lp.mHStartOpposite, ALIGN_PARENT_LEFT, RIGHT_OF, ALIGN_LEFT);
                addStartRule(lp, lp.mHEnd, lp.mHEndOpposite, ALIGN_PARENT_RIGHT, LEFT_OF, ALIGN_RIGHT);
            } else if (lp.mHStart == this && lp.mHEnd == this && lp.horizontalBias == 0.5f) {
                lp.add(CENTER_HORIZONTAL, TRUE);
            } else {
                addStartRule(lp, lp.mHStart, lp.mHStartOpposite, ALIGN_PARENT_LEFT, RIGHT_OF, ALIGN_LEFT);
                lp.mBiasH = true;
            }
        } else if (lp.mHStart != null) {
            addStartRule(lp, lp.mHStart, lp.mHStartOpposite, ALIGN_PARENT_LEFT, RIGHT_OF, ALIGN_LEFT);
        } else if (lp.mHEnd != null) {
            addStartRule(lp, lp.mHEnd, lp.mHEndOpposite, ALIGN_PARENT_RIGHT, LEFT_OF, ALIGN_RIGHT);
        }
        if (lp.width == LayoutParams.MATCH_CONSTRAINT && (lp.mHStart == null || lp.mHEnd == null)) {
            lp.width = LayoutParams.WRAP_CONTENT;
            lp.mWidthWasMatchConstraint = true;
        }
        // Vertical
        if (lp.mVStart != null && lp.mVEnd != null) {
            if (lp.height == LayoutParams.MATCH_CONSTRAINT || lp.height == LayoutParams.MATCH_PARENT) {
                addStartRule(lp, lp.mVStart, lp.mVStartOpposite, ALIGN_PARENT_TOP, BELOW, ALIGN_TOP);
                addStartRule(lp, lp.mVEnd, lp.mVEndOpposite, ALIGN_PARENT_BOTTOM, ABOVE, ALIGN_BOTTOM);
            } else if (lp.mVStart == this && lp.mVEnd == this && lp.verticalBias == 0.5f) {
                lp.add(CENTER_VERTICAL, TRUE);
            } else {
                addStartRule(lp, lp.mVStart, lp.mVStartOpposite, ALIGN_PARENT_TOP, BELOW, ALIGN_TOP);
                lp.mBiasV = true;
            }
        } else if (lp.mVStart != null) {
            addStartRule(lp, lp.mVStart, lp.mVStartOpposite, ALIGN_PARENT_TOP, BELOW, ALIGN_TOP);
        } else if (lp.mVEnd != null) {
            addStartRule(lp, lp.mVEnd, lp.mVEndOpposite, ALIGN_PARENT_BOTTOM, ABOVE, ALIGN_BOTTOM);
        }
        if (lp.height == LayoutParams.MATCH_CONSTRAINT && (lp.mVStart == null || lp.mVEnd == null)) {
            lp.height = LayoutParams.WRAP_CONTENT;
            lp.mHeightWasMatchConstraint = true;
        }
    }

    // Adds the rule for one constrained edge: to the parent, beside the anchor (opposite edge) or
    // aligned with it (same edge).
    private void addStartRule(LayoutParams lp, View anchor, boolean opposite, int parentVerb, int besideVerb,
            int alignVerb) {
        if (anchor == this) {
            lp.add(parentVerb, TRUE);
        } else if (anchor instanceof Guideline) {
            // A guideline's line is its far edge: a start edge goes beside it, an end edge aligns.
            boolean startSide = parentVerb == ALIGN_PARENT_LEFT || parentVerb == ALIGN_PARENT_TOP;
            lp.add(startSide ? (parentVerb == ALIGN_PARENT_LEFT ? RIGHT_OF : BELOW)
                    : (parentVerb == ALIGN_PARENT_RIGHT ? ALIGN_RIGHT : ALIGN_BOTTOM), anchor.getId());
        } else {
            lp.add(opposite ? besideVerb : alignVerb, anchor.getId());
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new LayoutParams(p);
    }

    public static class LayoutParams extends RelativeLayout.LayoutParams {
        public static final int MATCH_CONSTRAINT = 0;
        public static final int PARENT_ID = 0;
        public static final int UNSET = -1;

        public int guideBegin = UNSET;
        public int guideEnd = UNSET;
        public float guidePercent = UNSET;
        public int leftToLeft = UNSET;
        public int leftToRight = UNSET;
        public int rightToLeft = UNSET;
        public int rightToRight = UNSET;
        public int topToTop = UNSET;
        public int topToBottom = UNSET;
        public int bottomToTop = UNSET;
        public int bottomToBottom = UNSET;
        public int startToEnd = UNSET;
        public int startToStart = UNSET;
        public int endToStart = UNSET;
        public int endToEnd = UNSET;
        public float horizontalBias = 0.5f;
        public float verticalBias = 0.5f;
        public int orientation = UNSET;

        // What the stand-in made of the constraints (see ConstraintLayout.applyConstraints).
        View mHStart;
        View mHEnd;
        View mVStart;
        View mVEnd;
        boolean mHStartOpposite;
        boolean mHEndOpposite;
        boolean mVStartOpposite;
        boolean mVEndOpposite;
        boolean mBiasH;
        boolean mBiasV;
        boolean mWidthWasMatchConstraint;
        boolean mHeightWasMatchConstraint;
        private final ArrayList<Integer> mAddedVerbs = new ArrayList<>();

        /**
         * Only these attributes are read; baseline, circular, dimension-ratio and chain-style
         * constraints, which ConstraintLayout supports, are ignored here.
         */
        private static final String[] ATTRS = {
                "layout_constraintLeft_toLeftOf", "layout_constraintLeft_toRightOf",
                "layout_constraintRight_toLeftOf", "layout_constraintRight_toRightOf",
                "layout_constraintTop_toTopOf", "layout_constraintTop_toBottomOf",
                "layout_constraintBottom_toTopOf", "layout_constraintBottom_toBottomOf",
                "layout_constraintStart_toEndOf", "layout_constraintStart_toStartOf",
                "layout_constraintEnd_toStartOf", "layout_constraintEnd_toEndOf",
                "layout_constraintGuide_begin", "layout_constraintGuide_end", "layout_constraintGuide_percent",
                "layout_constraintHorizontal_bias", "layout_constraintVertical_bias"};

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
            int[] ids = new int[ATTRS.length + 1];
            for (int i = 0; i < ATTRS.length; i++) {
                ids[i] = c.getResources().getIdentifier(ATTRS[i], "attr", c.getPackageName());
            }
            ids[ATTRS.length] = android.R.attr.orientation;
            int[] sorted = ids.clone();
            Arrays.sort(sorted);
            TypedArray a = c.obtainStyledAttributes(attrs, sorted);
            int[] index = new int[ids.length];
            for (int i = 0; i < ids.length; i++) {
                index[i] = ids[i] == 0 ? -1 : Arrays.binarySearch(sorted, ids[i]);
            }
            leftToLeft = target(a, index[0]);
            leftToRight = target(a, index[1]);
            rightToLeft = target(a, index[2]);
            rightToRight = target(a, index[3]);
            topToTop = target(a, index[4]);
            topToBottom = target(a, index[5]);
            bottomToTop = target(a, index[6]);
            bottomToBottom = target(a, index[7]);
            startToEnd = target(a, index[8]);
            startToStart = target(a, index[9]);
            endToStart = target(a, index[10]);
            endToEnd = target(a, index[11]);
            if (index[12] >= 0) {
                guideBegin = a.getDimensionPixelOffset(index[12], guideBegin);
            }
            if (index[13] >= 0) {
                guideEnd = a.getDimensionPixelOffset(index[13], guideEnd);
            }
            if (index[14] >= 0) {
                guidePercent = a.getFloat(index[14], guidePercent);
            }
            if (index[15] >= 0) {
                horizontalBias = a.getFloat(index[15], horizontalBias);
            }
            if (index[16] >= 0) {
                verticalBias = a.getFloat(index[16], verticalBias);
            }
            orientation = a.getInt(index[ATTRS.length], orientation);
            a.recycle();
        }

        // An id reference, or PARENT_ID for the value "parent".
        private static int target(TypedArray a, int index) {
            if (index < 0 || !a.hasValue(index)) {
                return UNSET;
            }
            int id = a.getResourceId(index, UNSET);
            return id != UNSET ? id : a.getInt(index, UNSET);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
            if (source instanceof LayoutParams) {
                LayoutParams lp = (LayoutParams) source;
                guideBegin = lp.guideBegin;
                guideEnd = lp.guideEnd;
                guidePercent = lp.guidePercent;
                leftToLeft = lp.leftToLeft;
                leftToRight = lp.leftToRight;
                rightToLeft = lp.rightToLeft;
                rightToRight = lp.rightToRight;
                topToTop = lp.topToTop;
                topToBottom = lp.topToBottom;
                bottomToTop = lp.bottomToTop;
                bottomToBottom = lp.bottomToBottom;
                startToEnd = lp.startToEnd;
                startToStart = lp.startToStart;
                endToStart = lp.endToStart;
                endToEnd = lp.endToEnd;
                horizontalBias = lp.horizontalBias;
                verticalBias = lp.verticalBias;
                orientation = lp.orientation;
            }
        }

        void add(int verb, int subject) {
            addRule(verb, subject);
            mAddedVerbs.add(verb);
        }

        // Undoes what an earlier applyConstraints added, before the rules are made again.
        void reset() {
            for (int verb : mAddedVerbs) {
                removeRule(verb);
            }
            mAddedVerbs.clear();
            if (mWidthWasMatchConstraint) {
                width = MATCH_CONSTRAINT;
                mWidthWasMatchConstraint = false;
            }
            if (mHeightWasMatchConstraint) {
                height = MATCH_CONSTRAINT;
                mHeightWasMatchConstraint = false;
            }
            mHStart = mHEnd = mVStart = mVEnd = null;
            mBiasH = mBiasV = false;
        }
    }
}
