// Stand-in for AndroidTVWidget's GeneralAdapter (library not available here): a RecyclerView.Adapter
// that takes its items and views from an OpenPresenter.
package com.open.androidtvwidget.leanback.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.open.androidtvwidget.leanback.mode.OpenPresenter;

public class GeneralAdapter extends RecyclerView.Adapter<GeneralAdapter.ViewHolder> {

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final OpenPresenter.ViewHolder presenterHolder;

        ViewHolder(OpenPresenter.ViewHolder presenterHolder) {
            super(presenterHolder.view);
            this.presenterHolder = presenterHolder;
        }
    }

    private final OpenPresenter presenter;

    public GeneralAdapter(OpenPresenter presenter) {
        this.presenter = presenter;
        presenter.setAdapter(this);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(presenter.onCreateViewHolder(parent, viewType));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        presenter.onBindViewHolder(holder.presenterHolder, position);
    }

    @Override
    public int getItemCount() {
        return presenter.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        return presenter.getItemViewType(position);
    }
}
