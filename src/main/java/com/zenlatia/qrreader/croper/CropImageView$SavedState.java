/*
 * Saved view state for the crop view. It holds the crop shape, zoom and transform, the crop size
 * limits, the source and output targets, and the overlay styling, so these can go into a Parcel
 * when view state is saved. writeToParcel writes the superclass state first and then every crop
 * field in one fixed order. Whatever reads this Parcel back must take the values in exactly that
 * order.
 */
package com.zenlatia.qrreader.croper;

import parcelables.SavedStateCreator;

import cropoptions.CropEnum;

import cropoptions.CropShape;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public class CropImageView$SavedState extends View.BaseSavedState {
    /**
     * Parcelable creator the framework uses to rebuild this state from a Parcel; it comes from the
     * shared SavedStateCreator.
     */
    public static final Parcelable.Creator<? extends Object> CREATOR = new SavedStateCreator(1);
    public Bitmap.CompressFormat outputFormat;
    public int outputQuality;
    public Uri outputUri;
    public float touchRadius;
    public Uri sourceUri;
    public CropShape cropShape;
    public int aspectRatioX;
    public int aspectRatioY;
    public int maxZoom;
    public CropEnum scaleType;
    public CropEnum guidelineMode;
    public boolean autoZoomEnabled;
    public boolean multiTouchEnabled;
    public int maxCropWidth;
    public int maxCropHeight;
    public float scaleX;
    public float scaleY;
    public float translateX;
    public float translateY;
    public float cropRotation;
    public boolean flipHorizontally;
    public int minCropWidth;
    public int minCropHeight;
    public float cropCornerRadius;
    public boolean showProgressBar;
    public int requestedWidth;
    public int requestedHeight;
    public boolean fixAspectRatio;
    public int borderColor;
    public int guideColor;
    public int backgroundColor;
    public int shadowColor;
    public boolean showCropOverlay;
    public int frameStrokeWidth;
    public int frameStrokeColor;
    public int handleSize;
    public int gridLines;

    /**
     * Restores only the superclass state; the crop fields keep Java defaults (null, 0, 0f, false)
     * unless they are assigned afterwards.
     */
    public CropImageView$SavedState(Parcel source) {
        super(source);
    }

    /**
     * Wraps the view's superclass state; the public fields start at their defaults and must be
     * assigned before writeToParcel if they are to carry real values.
     */
    public CropImageView$SavedState(Parcelable superState) {
        super(superState);
    }

    @Override // android.view.AbsSavedState, android.os.Parcelable
    public final void writeToParcel(Parcel out, int flags) {
        // Superclass data must come first so that it sits ahead of the crop fields in the Parcel.
        super.writeToParcel(out, flags);
        out.writeSerializable(this.cropShape);
        out.writeInt(this.aspectRatioX);
        out.writeInt(this.aspectRatioY);
        out.writeInt(this.maxZoom);
        out.writeSerializable(this.scaleType);
        out.writeSerializable(this.guidelineMode);
        // Booleans are stored as ints, 1 for true and 0 for false; for example, autoZoomEnabled
        // set to true writes 1.
        out.writeInt(this.autoZoomEnabled ? 1 : 0);
        out.writeInt(this.multiTouchEnabled ? 1 : 0);
        out.writeInt(this.maxCropWidth);
        out.writeInt(this.maxCropHeight);
        out.writeFloat(this.scaleX);
        out.writeFloat(this.scaleY);
        out.writeFloat(this.translateX);
        out.writeFloat(this.translateY);
        out.writeFloat(this.cropRotation);
        out.writeInt(this.flipHorizontally ? 1 : 0);
        out.writeInt(this.minCropWidth);
        out.writeInt(this.minCropHeight);
        // touchRadius is written here, after minCropHeight, not where it is declared; the order of
        // these writes, not the order of the fields, sets the Parcel layout.
        out.writeFloat(this.touchRadius);
        out.writeFloat(this.cropCornerRadius);
        out.writeInt(this.showProgressBar ? 1 : 0);
        out.writeInt(this.requestedWidth);
        out.writeInt(this.requestedHeight);
        // The two Uris are written as Parcelables with the same flags, followed by the compress
        // format as a Serializable and the quality as an int.
        out.writeParcelable(this.sourceUri, flags);
        out.writeParcelable(this.outputUri, flags);
        out.writeSerializable(this.outputFormat);
        out.writeInt(this.outputQuality);
        out.writeInt(this.fixAspectRatio ? 1 : 0);
        out.writeInt(this.borderColor);
        out.writeInt(this.guideColor);
        out.writeInt(this.backgroundColor);
        out.writeInt(this.shadowColor);
        out.writeInt(this.showCropOverlay ? 1 : 0);
        out.writeInt(this.frameStrokeWidth);
        out.writeInt(this.frameStrokeColor);
        out.writeInt(this.handleSize);
        out.writeInt(this.gridLines);
    }
}
