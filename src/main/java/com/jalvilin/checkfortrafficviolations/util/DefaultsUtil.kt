/*
 * Derives the driver figures shown across the app from the stored safety percentage, clamped to
 * 0..100 before use, and supplies the version label and a fixed quiz bank. The percentage maps to
 * a level from 1 to 5 by thresholds, and the level indexes the name list. Points scale 12 by the
 * percentage with integer division, so 55 gives 660 / 100 = 6. The question bank is built once, on
 * first access, from single-choice and true/false helpers that label options by letter and mark
 * the one matching the answer.
 */
package com.jalvilin.checkfortrafficviolations.util

import com.jalvilin.checkfortrafficviolations.app.MyApplication
import com.jalvilin.checkfortrafficviolations.data.entity.Question
import com.jalvilin.checkfortrafficviolations.data.entity.TrafficQuestion

/**
 * Values derived from the stored safety percentage (level, progress, index, points), the app
 * version, and the built-in question bank.
 */
object DefaultsUtil {
    /**
     * Matches the number of names in LEVEL_NAMES, one per level.
     */
    const val LEVEL_COUNT = 5
    private val LEVEL_NAMES = listOf("新手司机", "合格司机", "良好司机", "优秀司机", "金牌司机")

    /** The percentage may leave 0..100 (a deleted record adds 10 with no cap), so it is clamped. */
    private fun percentage() = MyApplication.settings.percentage.coerceIn(0, 100)

    /** 1..5: from 90 → 5, 70 → 4, 50 → 3, 30 → 2, else 1. */
    fun getLevel(): Int {
        val p = percentage()
        return when {
            // Checked from the top down, so the first threshold reached wins; for example 75 fails
            // 90, meets 70 and gives 4, named 优秀司机.
            p >= 90 -> 5
            p >= 70 -> 4
            p >= 50 -> 3
            p >= 30 -> 2
            else -> 1
        }
    }

    fun getLevelName(): String = levelName(getLevel())

    /**
     * Levels count from 1, so the name is at index level - 1; a level outside 1..LEVEL_COUNT
     * throws.
     */
    fun levelName(level: Int): String = LEVEL_NAMES[level - 1]

    /** The progress bar value (max 100). */
    fun getLevelProgress(percentage: Int): Int = percentage.coerceIn(0, 100)

    /** The safety index shown on the records page. */
    fun getDefaultIndex(): Int = percentage()

    /** The licence points left of 12, in proportion to the percentage. */
    fun getDefaultPoints(percentage: Int): Int = 12 * percentage.coerceIn(0, 100) / 100

    fun getVersion(): String {
        val app = MyApplication.instance
        // versionName can be null, and then the label is just V.
        return "V" + (app.packageManager.getPackageInfo(app.packageName, 0).versionName ?: "")
    }

    /** The same list on every call: the quiz keeps its selection state on these options. */
    fun getQuestions(): List<TrafficQuestion> = QUESTION_BANK

    /**
     * Built on the first getQuestions call and then kept by this object.
     */
    private val QUESTION_BANK: List<TrafficQuestion> by lazy {
        listOf(
            single(1, "驾驶机动车在道路上违反道路交通安全法的行为，属于什么行为？",
                listOf("违章行为", "违法行为", "过失行为", "违规行为"), "B",
                "违反《道路交通安全法》的行为属于违法行为。"),
            single(2, "机动车驾驶人初次申领机动车驾驶证后的实习期是多长时间？",
                listOf("6个月", "12个月", "16个月", "18个月"), "B",
                "初次申领机动车驾驶证后的12个月为实习期。"),
            single(3, "在一个记分周期内，机动车驾驶人的满分是多少分？",
                listOf("6分", "10分", "12分", "15分"), "C",
                "道路交通安全违法行为累积记分周期为12个月，满分为12分。"),
            single(4, "饮酒后驾驶机动车的，一次记几分？",
                listOf("3分", "6分", "9分", "12分"), "D",
                "饮酒后驾驶机动车的，一次记12分。"),
            single(5, "驾驶机动车不按交通信号灯指示通行（闯红灯）的，一次记几分？",
                listOf("1分", "3分", "6分", "12分"), "C",
                "驾驶机动车不按交通信号灯指示通行的，一次记6分。"),
            single(6, "在高速公路上倒车、逆行、穿越中央分隔带掉头的，一次记几分？",
                listOf("3分", "6分", "9分", "12分"), "D",
                "在高速公路、城市快速路上倒车、逆行、穿越中央分隔带掉头的，一次记12分。"),
            single(7, "在高速公路上行驶，小型载客汽车的最高车速不得超过每小时多少公里？",
                listOf("100公里", "110公里", "120公里", "140公里"), "C",
                "高速公路应当标明车道的行驶速度，最高车速不得超过每小时120公里。"),
            single(8, "在高速公路上行驶，最低车速不得低于每小时多少公里？",
                listOf("40公里", "50公里", "60公里", "70公里"), "C",
                "高速公路上行驶的机动车，最低车速不得低于每小时60公里。"),
            single(9, "警告标志的颜色一般是什么？",
                listOf("黄底、黑边、黑图案", "白底、红圈、黑图案", "蓝底、白图案", "绿底、白图案"), "A",
                "警告标志一般为黄底、黑边、黑图案，提醒前方有危险。"),
            single(10, "机动车行经人行横道，遇行人正在通过时，应当怎么做？",
                listOf("鸣喇叭催促行人", "加速通过", "停车让行", "从行人前方绕行"), "C",
                "机动车行经人行横道时应当减速行驶；遇行人正在通过人行横道，应当停车让行。"),
            judge(11, "驾驶机动车时可以拨打、接听手持电话。", false,
                "驾驶机动车时不得有拨打、接听手持电话等妨碍安全驾驶的行为。"),
            judge(12, "驾驶机动车上道路行驶时，应当随身携带机动车驾驶证。", true,
                "驾驶人驾驶机动车时，应当随身携带机动车驾驶证。")
        )
    }

    private fun single(id: Int, title: String, options: List<String>, answer: String, analysis: String) =
        TrafficQuestion(id, "单选题", title, options.mapIndexed { i, text ->
            val label = ('A' + i).toString()
            // Labels come from the option's index, with A for the first; the option whose label
            // equals answer is the correct one, so answer C marks 12分 in question 3.
            Question(label, text, label == answer)
        }, answer, analysis)

    /**
     * Always two options, A 正确 and B 错误; correct decides which of them is true and whether the
     * answer letter is A or B.
     */
    private fun judge(id: Int, title: String, correct: Boolean, analysis: String) =
        TrafficQuestion(id, "判断题", title,
            listOf(Question("A", "正确", correct), Question("B", "错误", !correct)),
            if (correct) "A" else "B", analysis)
}
