/*
 * Builds a three-slide intro screen as a FrameLayout. It inflates layout_intro, reads the
 * IntroView XML attributes and fills missing ones with app defaults. From the mode values it then
 * decides which next-control variant, dot width and ad container are visible. The pager is filled
 * once in init from the three slide resource ids; advancePage moves it forward, and getViewAds
 * returns the container for ads and adjusts visibility for modes 6 and 2. Zero means "not set" for
 * every mode and color, and the visibility blocks in init run in a fixed order in which later ones
 * override earlier ones.
 */
package com.garrerex.core.intro

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.timebomb.prank.gunsimulator.sound.real.ViewVisibilityKt
import com.timebomb.prank.gunsimulator.sound.real.R
import androidx.core.content.ContextCompat
import databinding.LayoutIntroBinding
import pager.IntroPagerAdapter
import slides.SlideFragments

/**
 * Only the (Context, AttributeSet?) constructor exists, the one layout inflation calls. With attrs
 * null, every field keeps its default until the fallbacks in init.
 */
class IntroView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    /**
     * -1 stays when a slide attribute is absent and is passed unchanged to
     * SlideFragments.newInstance.
     */
    private var slideRes1: Int = -1
    private var slideRes2: Int = -1
    private var slideRes3: Int = -1
    /**
     * For the text and image modes, 3 selects the bottom variant and 1 the top one. Any other
     * non-zero value selects no variant, but topTextMode and centerMode still take effect through
     * their "not default" checks.
     */
    private var topTextMode: Int = DEFAULT_VALUE
    private var bottomImageMode: Int = DEFAULT_VALUE
    private var bottomTextMode: Int = DEFAULT_VALUE
    private var centerMode: Int = DEFAULT_VALUE
    private var adsMode: Int = DEFAULT_VALUE
    private var buttonBackground: Drawable? = null
    private var textColor: Int = DEFAULT_VALUE
    private var buttonStyleRes: Int = DEFAULT_VALUE
    private var nextIconRes: Int = DEFAULT_VALUE
    private var background: Drawable? = null
    private var dotsColor: Int = DEFAULT_VALUE
    private var selectedDotColor: Int = DEFAULT_VALUE
    /**
     * 8 maps to dot width factor 1 and 4 to factor 4; any other attribute value leaves the
     * indicators' factor untouched.
     */
    private var indicatorStyle: Int = 8
    private var adapter: IntroPagerAdapter? = null
    private var currentAdsView: FrameLayout? = null

    /**
     * Property initializers run in declaration order before init, so binding is ready there. The
     * layout is inflated with attachToRoot false, added as the only child, then bound from that
     * root.
     */
    private var binding: LayoutIntroBinding
        =
        LayoutInflater.from(context).inflate(R.layout.layout_intro, this, false)
            .also { addView(it) }
            .run { LayoutIntroBinding.bind(this) }

    init {
        indicatorStyle = 8
        // The view only works inside a FragmentActivity
        getContext() as FragmentActivity
        if (attrs != null) {
            // With defStyleAttr and defStyleRes both 0, only values from the XML and the theme are
            // read. The finally block recycles the array even if a read throws, and the array must
            // not be used after that.
            val styledAttrs = context.theme.obtainStyledAttributes(attrs, R.styleable.IntroView, 0, 0)
            try {
                slideRes1 =
                    styledAttrs.getResourceId(R.styleable.IntroView_introSlide1, -1)
                slideRes2 =
                    styledAttrs.getResourceId(R.styleable.IntroView_introSlide2, -1)
                slideRes3 =
                    styledAttrs.getResourceId(R.styleable.IntroView_introSlide3, -1)
                bottomTextMode =
                    styledAttrs.getInt(R.styleable.IntroView_introModeNextBottomText, DEFAULT_VALUE)
                topTextMode =
                    styledAttrs.getInt(R.styleable.IntroView_introModeNextTopText, DEFAULT_VALUE)
                bottomImageMode =
                    styledAttrs.getInt(R.styleable.IntroView_introModeNextImage, DEFAULT_VALUE)
                centerMode =
                    styledAttrs.getInt(R.styleable.IntroView_introModeCenter, DEFAULT_VALUE)
                adsMode =
                    styledAttrs.getInt(R.styleable.IntroView_introPositionAds, DEFAULT_VALUE)
                buttonBackground =
                    styledAttrs.getDrawable(R.styleable.IntroView_introButtonBackground)
                textColor =
                    styledAttrs.getInt(R.styleable.IntroView_introTextColor, textColor)
                buttonStyleRes =
                    styledAttrs.getResourceId(R.styleable.IntroView_introStyleButton, buttonStyleRes)
                nextIconRes =
                    styledAttrs.getResourceId(R.styleable.IntroView_introSrcNextIcon, nextIconRes)
                background =
                    styledAttrs.getDrawable(R.styleable.IntroView_introBackground)
                dotsColor =
                    styledAttrs.getColor(R.styleable.IntroView_introDotsColor, dotsColor)
                selectedDotColor =
                    styledAttrs.getColor(R.styleable.IntroView_introTintSelectedDot, selectedDotColor)
                indicatorStyle =
                    styledAttrs.getInt(R.styleable.IntroView_introIndicatorStyle, indicatorStyle)
            } finally {
                styledAttrs.recycle()
            }
        }
        // A color that resolves to 0 (fully transparent) counts as unset, e.g.
        // introDotsColor="#00000000" ends up as R.color.dots_color.
        if (dotsColor == DEFAULT_VALUE)
            dotsColor = ContextCompat.getColor(context, R.color.dots_color)
        if (selectedDotColor == DEFAULT_VALUE)
            selectedDotColor = ContextCompat.getColor(context, R.color.blue)
        if (nextIconRes == DEFAULT_VALUE)
            nextIconRes = R.drawable.ic_next
        if (textColor == DEFAULT_VALUE)
            textColor = ContextCompat.getColor(context, R.color.black)
        if (buttonStyleRes == DEFAULT_VALUE)
            buttonStyleRes = R.style.Intro_Button_Next
        if (adapter == null)
            adapter = IntroPagerAdapter(context as FragmentActivity)

        // All three indicators follow the same pager; only the visibility set below decides which
        // one the user sees.
        binding.vgIntro.adapter = adapter
        binding.indicatorBottom.attachTo(binding.vgIntro)
        binding.indicatorTop.attachTo(binding.vgIntro)
        binding.indicatorCenter.attachTo(binding.vgIntro)

        // Adapter positions 0, 1 and 2 hold slides 1, 2 and 3 in that order.
        adapter?.updateList(getListFragment())

        // For any adsMode other than 6 or 2, currentAdsView stays null and the ad containers keep
        // their layout visibility.
        when (adsMode) {
            6 -> {
                currentAdsView = binding.viewAdsBottom
                ViewVisibilityKt.show(binding.viewAdsBottom)
                ViewVisibilityKt.gone(binding.viewAdsMiddle)
                ViewVisibilityKt.gone(binding.viewAdsMiddleCenter)
            }
            2 -> {
                currentAdsView = binding.viewAdsMiddle
                ViewVisibilityKt.show(binding.viewAdsMiddle)
            }
        }

        when (topTextMode) {
            3 -> {
                ViewVisibilityKt.show(binding.viewActionBottom)
                ViewVisibilityKt.gone(binding.viewActionTop)
                ViewVisibilityKt.show(binding.txtNextBottom)
                binding.txtNextBottom.setBackgroundColor(
                    ContextCompat.getColor(
                        binding.txtNextBottom.context,
                        android.R.color.transparent
                    )
                )
            }
            1 -> {
                ViewVisibilityKt.show(binding.viewActionTop)
                ViewVisibilityKt.gone(binding.viewActionBottom)
                ViewVisibilityKt.show(binding.txtNextTop)
                binding.txtNextTop.setBackgroundColor(
                    ContextCompat.getColor(
                        binding.txtNextTop.context,
                        android.R.color.transparent
                    )
                )
            }
        }

        // Any non-zero topTextMode, including values other than 1 and 3, hides the next buttons,
        // the images and the center action.
        if (topTextMode != DEFAULT_VALUE) {
            ViewVisibilityKt.gone(binding.btnNextBottom)
            ViewVisibilityKt.gone(binding.btnNextTop)
            ViewVisibilityKt.gone(binding.viewActionCenter)
            ViewVisibilityKt.gone(binding.imgNextBottom)
            ViewVisibilityKt.gone(binding.imgNextTop)
        }

        // Later blocks override this one. For example, centerMode set together with
        // bottomImageMode 3 shows the center action here, then hides it again and shows the bottom
        // action.
        if (centerMode != DEFAULT_VALUE) {
            // getDimension already returns pixels, so the size is applied in px to avoid scaling
            // it twice.
            binding.btnNextCenter.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimension(R.dimen.text_size_corner_button_next)
            )
            ViewVisibilityKt.gone(binding.viewActionBottom)
            ViewVisibilityKt.show(binding.viewActionCenter)
            ViewVisibilityKt.gone(binding.viewActionTop)
        }
        if (bottomTextMode != DEFAULT_VALUE) {
            binding.txtNextBottom.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimension(R.dimen.text_size_corner_button_next)
            )
            binding.txtNextTop.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimension(R.dimen.text_size_corner_button_next)
            )
            when (bottomTextMode) {
                3 -> {
                    ViewVisibilityKt.show(binding.txtNextBottom)
                    ViewVisibilityKt.gone(binding.imgNextBottom)
                    ViewVisibilityKt.show(binding.viewActionBottom)
                    ViewVisibilityKt.gone(binding.viewActionCenter)
                    ViewVisibilityKt.gone(binding.viewActionTop)
                }
                1 -> {
                    ViewVisibilityKt.show(binding.txtNextTop)
                    ViewVisibilityKt.gone(binding.imgNextTop)
                    ViewVisibilityKt.show(binding.viewActionTop)
                    ViewVisibilityKt.gone(binding.viewActionBottom)
                    ViewVisibilityKt.gone(binding.viewActionCenter)
                }
            }
        }

        // Runs last among the mode blocks, so an image mode wins over the text and center
        // settings.
        when (bottomImageMode) {
            3 -> {
                ViewVisibilityKt.show(binding.imgNextBottom)
                ViewVisibilityKt.show(binding.viewActionBottom)
                ViewVisibilityKt.gone(binding.txtNextBottom)
                ViewVisibilityKt.gone(binding.viewActionCenter)
                ViewVisibilityKt.gone(binding.viewActionTop)
            }
            1 -> {
                ViewVisibilityKt.show(binding.imgNextTop)
                ViewVisibilityKt.show(binding.viewActionTop)
                ViewVisibilityKt.gone(binding.txtNextTop)
                ViewVisibilityKt.gone(binding.viewActionCenter)
                ViewVisibilityKt.gone(binding.viewActionBottom)
            }
        }

        // nextIconRes is never 0 here after the fallback, so both icons are set whether or not
        // they are visible.
        binding.imgNextBottom.setImageResource(nextIconRes)
        binding.imgNextTop.setImageResource(nextIconRes)

        // After the fallback buttonStyleRes is never 0, so the style is always applied. The
        // single-argument setTextAppearance needs API 23.
        if (buttonStyleRes != DEFAULT_VALUE) {
            binding.txtNextBottom.setTextAppearance(buttonStyleRes)
            binding.txtNextTop.setTextAppearance(buttonStyleRes)
            binding.btnNextCenter.setTextAppearance(buttonStyleRes)
        }

        buttonBackground?.let {
            binding.txtNextTop.background = it
            binding.txtNextBottom.background = it
            binding.btnNextCenter.background = it
        }

        binding.indicatorCenter.dotsColor = dotsColor
        binding.indicatorBottom.dotsColor = dotsColor
        binding.indicatorTop.dotsColor = dotsColor
        binding.indicatorCenter.selectedDotColor = selectedDotColor
        binding.indicatorBottom.selectedDotColor = selectedDotColor
        binding.indicatorTop.selectedDotColor = selectedDotColor

        when (indicatorStyle) {
            8 -> {
                DotsIndicators.setDotsWidthFactor(binding.indicatorBottom, 1F)
                DotsIndicators.setDotsWidthFactor(binding.indicatorTop, 1F)
                DotsIndicators.setDotsWidthFactor(binding.indicatorCenter, 1F)
            }
            4 -> {
                DotsIndicators.setDotsWidthFactor(binding.indicatorBottom, 4F)
                DotsIndicators.setDotsWidthFactor(binding.indicatorTop, 4F)
                DotsIndicators.setDotsWidthFactor(binding.indicatorCenter, 4F)
            }
        }

        // Set after setTextAppearance so that textColor overrides any color the style brings;
        // btnNextCenter keeps the style's color.
        binding.txtNextBottom.setTextColor(textColor)
        binding.txtNextTop.setTextColor(textColor)
        // This private field shadows View's background property inside the class, so setBackground
        // is what actually applies it to the view.
        background?.let {
            setBackground(background)
        }
    }

    /**
     * The list always holds three fragments, even when slide ids are -1.
     */
    private fun getListFragment(): List<Fragment> {
        val listFragment = ArrayList<Fragment>()
        listFragment.add(SlideFragments.newInstance(slideRes1))
        listFragment.add(SlideFragments.newInstance(slideRes2))
        listFragment.add(SlideFragments.newInstance(slideRes3))
        return listFragment
    }

    // Moves to the next slide; true once the requested slide is past the third one
    fun advancePage(): Boolean {
        return with(binding) {
            // From index 2 the requested item is 3 and the result is true; from 0 or 1 it is
            // false. Only an exact 3 returns true.
            val nextItem = vgIntro.currentItem + 1
            vgIntro.currentItem = nextItem
            nextItem == 3
        }
    }

    /**
     * With adsMode 2 and centerMode set, viewAdsMiddleCenter is shown and returned. With 2 alone,
     * viewAdsMiddle. Any value other than 6 or 2 returns viewAdsBottom without touching
     * visibility.
     */
    fun getViewAds(): FrameLayout {
        return when (adsMode) {
            6 -> {
                ViewVisibilityKt.show(binding.viewAdsBottom)
                ViewVisibilityKt.gone(binding.viewAdsMiddle)
                ViewVisibilityKt.gone(binding.viewAdsMiddleCenter)
                binding.viewAdsBottom
            }
            2 -> {
                ViewVisibilityKt.gone(binding.viewAdsBottom)
                if (centerMode != DEFAULT_VALUE) {
                    ViewVisibilityKt.show(binding.viewAdsMiddleCenter)
                    ViewVisibilityKt.gone(binding.viewAdsMiddle)
                    binding.viewAdsMiddleCenter
                } else {
                    ViewVisibilityKt.show(binding.viewAdsMiddle)
                    ViewVisibilityKt.gone(binding.viewAdsMiddleCenter)
                    binding.viewAdsMiddle
                }
            }
            else ->  binding.viewAdsBottom
        }
    }

    companion object {
        /**
         * Any attribute that resolves to 0 cannot be told apart from one that is absent.
         */
        private const val DEFAULT_VALUE = 0
    }
}
