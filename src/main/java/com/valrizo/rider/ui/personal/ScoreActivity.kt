/*
 * Shows the rider's score with a background, emoji and tip chosen by score tier. The screen
 * observes ScoreViewModel.riderLiveData and passes each rider's Store value to showScore.
 * showScore writes the formatted number and picks a Score tier, and applyScoreStyle turns that
 * tier into views. The back icon closes the screen and ignores taps that come too soon after the
 * previous one.
 */
package com.valrizo.rider.ui.personal

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.valrizo.rider.BR
import com.valrizo.rider.R
import com.valrizo.rider.base.ViewConfig
import com.valrizo.rider.databinding.ActivityScoreBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ScoreActivity : Hilt_ScoreActivity<ScoreViewModel, ActivityScoreBinding>() {

    override fun layoutConfig(): ViewConfig = ViewConfig(R.layout.activity_score).apply {
        setViewModelVariableId(BR.viewModel)
    }

    enum class Score {
        HIGH, GOOD, BAD
    }

    override fun initViews() {
        binding.toolbarBinding.titleText.text = "我的评价"
        // This local is captured by the listener and starts at 0, so the first tap is always far
        // outside the 1.5 second window and closes the screen.
        var lastClickTime = 0L
        binding.toolbarBinding.backIcon.setOnClickListener {
            // Ignore clicks that follow the previous one within 1.5 seconds
            val interval = System.currentTimeMillis() - lastClickTime
            // Updated even when a tap is ignored, so a run of taps each under 1.5 seconds apart
            // keeps being ignored.
            lastClickTime = System.currentTimeMillis()
            if (interval < 1500) {
                return@setOnClickListener
            }
            finish()
        }
        // The safe call skips a null emission, which leaves the previous score on screen.
        viewModel.riderLiveData.observe(this) { itData ->
            itData?.apply {
                showScore(Store)
            }
        }
    }

    fun showScore(score: Int) {
        findViewById<TextView>(R.id.tv_score)!!.text = formatScore(score)
        // The tiers are 85 and above for HIGH, 60 to 84 for GOOD and below 60 for BAD, so every
        // Int matches exactly one branch; 84 gives GOOD and 85 gives HIGH.
        when {
            score >= 85 -> applyScoreStyle(Score.HIGH)
            score in 60..84 -> applyScoreStyle(Score.GOOD)
            score < 60 -> applyScoreStyle(Score.BAD)
        }
    }

    fun applyScoreStyle(score: Score) {
        val rl = findViewById<View>(R.id.rl)!!
        val ivEmoji = findViewById<ImageView>(R.id.iv_emoji)!!
        val tips = findViewById<TextView>(R.id.tv_score_title)!!
        when (score) {
            Score.HIGH -> {
                rl.setBackgroundResource(R.drawable.merit_gold_background)
                ivEmoji.setImageResource(R.drawable.ic_merit_emoji)
                tips.text = "分数不错，请继续保持哟～"
            }

            Score.GOOD -> {
                rl.setBackgroundResource(R.drawable.merit_silver_background)
                ivEmoji.setImageResource(R.drawable.ic_merit_emoji_normal)
                tips.text = "需要加油鸭～"
            }

            Score.BAD -> {
                rl.setBackgroundResource(R.drawable.merit_bronze_background)
                ivEmoji.setImageResource(R.drawable.ic_merit_emoji_sad)
                tips.text = "分数有点低哦～"
            }
        }
    }

    /**
     * Appends the unit character after the number and shrinks only that character to 40% size.
     */
    fun formatScore(score: Int): CharSequence {
        val scoreText = score.toString()
        val unitText = "分"
        val spannableStringBuilder = SpannableStringBuilder()
        spannableStringBuilder.append(scoreText)
        spannableStringBuilder.append(unitText)
        // For a score of 92, the text has length 3 and the span runs from 2 to 3.
        // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge unstyled.
        spannableStringBuilder.setSpan(
            RelativeSizeSpan(0.4f),
            spannableStringBuilder.length - unitText.length,
            spannableStringBuilder.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannableStringBuilder
    }
}
