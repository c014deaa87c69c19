/*
 * RecyclerView holder for an art row that keeps its ViewItemHomeBinding, so ArtAdapter can rebind
 * values without looking views up again.
 */
package com.calnenix.android.toyoung.adapter;

import android.support.v7.widget.RecyclerView;

import com.calnenix.android.toyoung.databinding.ViewItemHomeBinding;

public class ArtViewHolder extends RecyclerView.ViewHolder{
    public final ViewItemHomeBinding binding;

    public ArtViewHolder(ViewItemHomeBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
