/*
 * Adapter for a two-page pager of logo grids. Each page inflates a container that holds a
 * RecyclerView and fills it with a five-column grid of the matching BottomAction list. A tap
 * reports the index within that page's own list, so index 3 on page 0 and index 3 on page 1 name
 * different actions.
 */
package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.resources.Id
import app.resources.Layout
import com.zenlatia.qrreader.models.BottomAction

/**
 * Pages of the logos sheet: page 0 the square icons, page 1 the circle icons, each a grid. A tap
 * hands (index, item) to [onLogoClick].
 */
class LogoPagerAdapter(
    private val context: Context,
    private val squareActions: List<BottomAction>,
    private val circleActions: List<BottomAction>,
    private val onLogoClick: (Int, BottomAction) -> Unit
) : RecyclerView.Adapter<LogoPagerAdapter.Page>() {
    class Page(view: View) : RecyclerView.ViewHolder(view) {
        val list: RecyclerView = view.findViewById(Id.recyclerView)
    }

    class Logo(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(Id.imgLogo)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Page(LayoutInflater.from(context).inflate(Layout.item_logos_container, parent, false))

    /**
     * Fixed at two pages, so 0 and 1 are the only positions onBindViewHolder receives.
     */
    override fun getItemCount() = 2

    override fun onBindViewHolder(holder: Page, position: Int) {
        // Position 0 shows squareActions; any other position shows circleActions.
        val actions = if (position == 0) squareActions else circleActions
        // A new layout manager and inner adapter are set on every bind, so a recycled page never
        // keeps the other page's grid.
        holder.list.layoutManager = GridLayoutManager(context, 5)
        holder.list.adapter = object : RecyclerView.Adapter<Logo>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                Logo(LayoutInflater.from(context).inflate(Layout.item_logo, parent, false))

            override fun getItemCount() = actions.size

            override fun onBindViewHolder(logo: Logo, index: Int) {
                logo.image.setImageResource(actions[index].actionResource)
                // The tap hands back both the index and the item from the same list.
                logo.itemView.setOnClickListener { onLogoClick(index, actions[index]) }
            }
        }
    }
}
