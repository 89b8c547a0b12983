package G0

/** Restart lambda of app.ui2.contentInBox: runs it again with its modifier and content. */
class a_2(
    private val modifier: androidx.compose.ui.Modifier?, private val content: g_2, private val changed: Int, private val kind: Int,
) : (y0.m_2, Int) -> Unit {
    override fun invoke(composer: y0.m_2, changed: Int) = app.ui2.contentInBox(modifier, content, composer, y0.d_2.X(this.changed or 1))
}
