/*
 * A compound widget that inflates a layout holding a title, a right-side action view and a
 * RecyclerView into this LinearLayout. Its setters pass the adapter, layout manager, click
 * listener and title straight through to those children. Every constructor calls initViews, so the
 * lateinit views are assigned before any setter can run.
 */
package com.welratro.android.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import com.welratro.android.R

class TitleListView : LinearLayout {

    lateinit var recyclerView: RecyclerView
    lateinit var tvTitle: TextView
    lateinit var ivRight: AppCompatTextView

    constructor(context: Context) : super(context) {
        initViews(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initViews(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initViews(context)
    }

    fun initViews(context: Context) {
        // Inflating with attachToRoot false and then calling addView adds the layout's root as a
        // single child of this view.
        val view =
            LayoutInflater.from(context).inflate(R.layout.title_list_view, this, false)
        addView(view)

        // These ids must exist in title_list_view, since the lateinit fields take whatever
        // findViewById returns.
        recyclerView = view.findViewById(R.id.rv)
        tvTitle = view.findViewById(R.id.tv)
        ivRight = view.findViewById(R.id.iv_right)

        val adContainer = view.findViewById<LinearLayoutCompat>(R.id.ad_view_container)

        // Both views start visible, so the visibility calls in the setters only matter if a caller
        // hid them later.
        tvTitle.visibility = View.VISIBLE
        ivRight.visibility = View.VISIBLE
    }

    fun setAdapter(adapter: RecyclerView.Adapter<*>) {
        recyclerView.adapter = adapter
    }

    fun setLayoutManager(layoutManager: RecyclerView.LayoutManager) {
        recyclerView.layoutManager = layoutManager
    }

    /**
     * Making the right view visible here lets a caller that hid it bring it back just by attaching
     * a listener.
     */
    fun setRightClick(listener: OnClickListener) {
        ivRight.visibility = View.VISIBLE
        ivRight.setOnClickListener(listener)
    }

    fun setTitle(title: String) {
        tvTitle.visibility = View.VISIBLE
        tvTitle.text = title
    }
}
