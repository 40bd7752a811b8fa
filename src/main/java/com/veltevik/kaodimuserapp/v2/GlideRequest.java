/*
 * Gives every chained Glide option and load call the GlideRequest return type, so a caller's chain
 * stays typed as this class without casts. Each method delegates to the matching RequestBuilder
 * method and casts its result back. That cast relies on the superclass returning this request or a
 * clone of it. GlideRequests creates instances through the four-argument constructor, while
 * getDownloadOnlyRequest uses the copying constructor to derive a File request from an existing
 * one.
 */
package com.veltevik.kaodimuserapp.v2;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import java.io.File;
import java.net.URL;

/**
 * A {@link RequestBuilder} whose builder methods return {@link GlideRequest}.
 *
 * @param <TranscodeType> The type of resource wanted from the load.
 */
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {

    /**
     * Copies the settings of other into a new request with a different transcode class.
     * getDownloadOnlyRequest relies on this to turn a request into a File request.
     */
    GlideRequest(Class<TranscodeType> transcodeClass, RequestBuilder<?> other) {
        super(transcodeClass, other);
    }

    /**
     * Starts an empty request tied to a Glide instance and to the request manager that will track
     * it. GlideRequests.as calls this for every new request.
     */
    GlideRequest(Glide glide, RequestManager requestManager,
            Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @NonNull
    @CheckResult
    @SuppressWarnings("CheckResult")
    public GlideRequest<TranscodeType> decode(Class<?> contentType){
        return (GlideRequest<TranscodeType>) super.decode(contentType);
    }

    @NonNull
    @CheckResult
    @SuppressWarnings("CheckResult")
    public GlideRequest<TranscodeType> encodeFormat(@NonNull Bitmap.CompressFormat compressFormat) {
        return (GlideRequest<TranscodeType>) super.encodeFormat(compressFormat);
    }

    @NonNull
    @CheckResult
    @SuppressWarnings("CheckResult")
    public GlideRequest<TranscodeType> encodeQuality(int quality) {
        // Quality is the compression quality used when bitmaps are encoded, on a scale of 0 to
        // 100.
        return (GlideRequest<TranscodeType>) super.encodeQuality(quality);
    }

    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> frame(long frameTimeMicros) {
        // Picks the video frame at frameTimeMicros, given in microseconds. For example, 2000000
        // selects the frame at two seconds.
        return (GlideRequest<TranscodeType>) super.frame(frameTimeMicros);
    }

    @NonNull
    @CheckResult
    @SuppressWarnings("CheckResult")
    public GlideRequest<TranscodeType> format(@NonNull DecodeFormat format) {
        return (GlideRequest<TranscodeType>) super.format(format);
    }

    @NonNull
    @CheckResult
    @SuppressWarnings("CheckResult")
    public GlideRequest<TranscodeType> disallowHardwareConfig() {
        return (GlideRequest<TranscodeType>) super.disallowHardwareConfig();
    }

    @NonNull
    @CheckResult
    @SuppressWarnings("CheckResult")
    public GlideRequest<TranscodeType> downsample(@NonNull DownsampleStrategy strategy) {
        return (GlideRequest<TranscodeType>) super.downsample(strategy);
    }

    @NonNull
    @CheckResult
    @SuppressWarnings("CheckResult")
    public GlideRequest<TranscodeType> timeout(int timeout) {
        // The timeout is in milliseconds and applies to HTTP fetches. For example, 5000 gives up
        // after five seconds.
        return (GlideRequest<TranscodeType>) super.timeout(timeout);
    }

    @NonNull
    @CheckResult
    @SuppressWarnings("CheckResult")
    public GlideRequest<TranscodeType> optionalCenterCrop() {
        // The optional variants skip the transformation for resource types that have none
        // registered. centerCrop and the other plain variants instead make such loads fail with an
        // error.
        return (GlideRequest<TranscodeType>) super.optionalCenterCrop();
    }

    @NonNull
    @CheckResult
    @SuppressWarnings("CheckResult")
    public GlideRequest<TranscodeType> centerCrop() {
        // Scales the image until it fills both target dimensions, then crops the overflow. For
        // example, a 400x200 image in a 100x100 target scales to 200x100 and loses 50 pixels from
        // each side.
        return (GlideRequest<TranscodeType>) super.centerCrop();
    }

    @NonNull
    @CheckResult
    @SuppressWarnings("CheckResult")
    public GlideRequest<TranscodeType> optionalFitCenter() {
        return (GlideRequest<TranscodeType>) super.optionalFitCenter();
    }

    @NonNull
    @CheckResult
    @SuppressWarnings("CheckResult")
    public GlideRequest<TranscodeType> fitCenter() {
        // Scales the image so all of it fits inside the target, keeping its aspect ratio. For
        // example, a 400x200 image in a 100x100 target becomes 100x50.
        return (GlideRequest<TranscodeType>) super.fitCenter();
    }

    @NonNull
    @CheckResult
    @SuppressWarnings("CheckResult")
    public GlideRequest<TranscodeType> optionalCenterInside() {
        return (GlideRequest<TranscodeType>) super.optionalCenterInside();
    }

    @NonNull
    @CheckResult
    @SuppressWarnings("CheckResult")
    public GlideRequest<TranscodeType> centerInside() {
        // Works like fitCenter but never scales up, so an image already smaller than the target
        // keeps its size.
        return (GlideRequest<TranscodeType>) super.centerInside();
    }

    @NonNull
    @CheckResult
    @SuppressWarnings("CheckResult")
    public GlideRequest<TranscodeType> optionalCircleCrop() {
        return (GlideRequest<TranscodeType>) super.optionalCircleCrop();
    }

    @NonNull
    @CheckResult
    @SuppressWarnings("CheckResult")
    public GlideRequest<TranscodeType> circleCrop() {
        // Center-crops the image and then masks it to a circle.
        return (GlideRequest<TranscodeType>) super.circleCrop();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> transform(@NonNull Transformation<Bitmap> transformation) {
        return (GlideRequest<TranscodeType>) super.transform(transformation);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> transform(@NonNull Transformation<Bitmap>... transformations) {
        // Applies the transformations in the given order, with each one receiving the previous
        // one's output.
        return (GlideRequest<TranscodeType>) super.transform(transformations);
    }

    /**
     * @deprecated Use {@link #optionalTransform(Transformation)} and
     * {@link #transform(Transformation)} instead.
     */
    @NonNull
    @CheckResult
    @Deprecated
    @Override
    public GlideRequest<TranscodeType> transforms(@NonNull Transformation<Bitmap>... transformations) {
        return (GlideRequest<TranscodeType>) super.transforms(transformations);
    }

    @NonNull
    @CheckResult
    @Override
    @SuppressWarnings("CheckResult")
    public GlideRequest<TranscodeType> optionalTransform(@NonNull Transformation<Bitmap> transformation) {
        // Works like transform, but a resource this transformation cannot handle loads
        // untransformed instead of failing.
        return (GlideRequest<TranscodeType>) super.optionalTransform(transformation);
    }

    @NonNull
    @CheckResult
    @Override
    @SuppressWarnings("CheckResult")
    public <Y> GlideRequest<TranscodeType> optionalTransform(
            @NonNull Class<Y> wantedResourceClass, @NonNull Transformation<Y> transformation) {
        // Limits the transformation to resources of wantedResourceClass, so other resource classes
        // load untransformed.
        return (GlideRequest<TranscodeType>) super.optionalTransform(wantedResourceClass, transformation);
    }

    @NonNull
    @CheckResult
    @Override
    public <Y> GlideRequest<TranscodeType> transform(@NonNull Class<Y> wantedResourceClass,
            @NonNull Transformation<Y> transformation) {
        // Unlike the optional form above, this requires a transformation, so a load whose resource
        // class has none fails.
        return (GlideRequest<TranscodeType>) super.transform(wantedResourceClass, transformation);
    }

    @NonNull
    @CheckResult
    @SuppressWarnings("CheckResult")
    public GlideRequest<TranscodeType> dontTransform() {
        // Clears every transformation set so far, including ones that arrived through apply.
        return (GlideRequest<TranscodeType>) super.dontTransform();
    }

    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> dontAnimate() {
        // Turns off the transition animation, so the loaded resource appears at once.
        return (GlideRequest<TranscodeType>) super.dontAnimate();
    }

    @SuppressWarnings("CheckResult")
    @NonNull
    @CheckResult
    @Override
    protected GlideRequest<File> getDownloadOnlyRequest() {
        // Builds the download-only request by copying this request's settings into a File request
        // and applying the superclass's DOWNLOAD_ONLY_OPTIONS. Because apply here returns
        // GlideRequest, the result keeps this class.
        return new GlideRequest<File>(File.class, this).apply(DOWNLOAD_ONLY_OPTIONS);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> load(@Nullable Object model) {
        // A null model does not throw here. Instead the load ends by showing the fallback
        // drawable, or the error drawable when no fallback is set.
        return (GlideRequest<TranscodeType>) super.load(model);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> load(@Nullable Bitmap bitmap) {
        return (GlideRequest<TranscodeType>) super.load(bitmap);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> load(@Nullable Drawable drawable) {
        return (GlideRequest<TranscodeType>) super.load(drawable);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> load(@Nullable String string) {
        return (GlideRequest<TranscodeType>) super.load(string);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> load(@Nullable Uri uri) {
        return (GlideRequest<TranscodeType>) super.load(uri);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> load(@Nullable File file) {
        return (GlideRequest<TranscodeType>) super.load(file);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> load(@RawRes @DrawableRes @Nullable Integer resourceId) {
        // The Integer is an Android raw or drawable resource id.
        return (GlideRequest<TranscodeType>) super.load(resourceId);
    }

    @CheckResult
    @Override
    @Deprecated
    public GlideRequest<TranscodeType> load(@Nullable URL url) {
        return (GlideRequest<TranscodeType>) super.load(url);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> load(@Nullable byte[] model) {
        // The array holds encoded image bytes, such as a whole JPEG file, not raw pixels.
        return (GlideRequest<TranscodeType>) super.load(model);
    }

    @NonNull
    @Override
    @CheckResult
    @SuppressWarnings("CheckResult")
    public GlideRequest<TranscodeType> apply(@NonNull BaseRequestOptions<?> requestOptions) {
        // Merges requestOptions into this request's options. A setting present in both takes the
        // later value, so the order of apply calls matters.
        return (GlideRequest<TranscodeType>) super.apply(requestOptions);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> transition(@NonNull TransitionOptions<?, ? super TranscodeType> transitionOptions) {
        // Sets the animation used when the resource is shown. The TransitionOptions must accept
        // TranscodeType or one of its supertypes.
        return (GlideRequest<TranscodeType>) super.transition(transitionOptions);
    }

    @NonNull
    @Override
    @CheckResult
    @SuppressWarnings("CheckResult")
    public GlideRequest<TranscodeType> listener(@Nullable RequestListener<TranscodeType> requestListener) {
        // listener replaces any listeners set so far, and passing null clears them. addListener
        // below appends to the existing listeners instead.
        return (GlideRequest<TranscodeType>) super.listener(requestListener);
    }

    @NonNull
    @Override
    @CheckResult
    @SuppressWarnings("CheckResult")
    public GlideRequest<TranscodeType> addListener(@Nullable RequestListener<TranscodeType> requestListener) {
        return (GlideRequest<TranscodeType>) super.addListener(requestListener);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> error(@Nullable RequestBuilder<TranscodeType> requestBuilder) {
        // Starts the given request if this one fails, using its result in place of the failed
        // load.
        return (GlideRequest<TranscodeType>) super.error(requestBuilder);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> thumbnail(@Nullable RequestBuilder<TranscodeType> requestBuilder) {
        // Runs the given request in parallel and shows its result until the full load finishes.
        return (GlideRequest<TranscodeType>) super.thumbnail(requestBuilder);
    }

    @NonNull
    @SafeVarargs
    @CheckResult
    @Override
    public final GlideRequest<TranscodeType> thumbnail(@Nullable RequestBuilder<TranscodeType>... requestBuilders) {
        // Declared final because Java allows @SafeVarargs only on static, final or private
        // methods, so subclasses cannot override it.
        return (GlideRequest<TranscodeType>) super.thumbnail(requestBuilders);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> thumbnail(float thumbSizeMultiplier) {
        // thumbSizeMultiplier is a fraction of the target size between 0 and 1. For example, 0.25
        // on a 400x400 target loads a 100x100 thumbnail alongside the full image.
        return (GlideRequest<TranscodeType>) super.thumbnail(thumbSizeMultiplier);
    }

    @NonNull
    @CheckResult
    @Override
    @SuppressWarnings("CheckResult")
    public GlideRequest<TranscodeType> signature(@NonNull Key key) {
        // The key is mixed into the cache keys. Changing it, for example to a file's modified
        // time, makes older cached copies miss.
        return (GlideRequest<TranscodeType>) super.signature(key);
    }

    @NonNull
    @CheckResult
    @Override
    @SuppressWarnings("unchecked")
    public GlideRequest<TranscodeType> sizeMultiplier(float sizeMultiplier) {
        // Scales the target size by sizeMultiplier. For example, 0.5 on a 200x200 target decodes
        // at 100x100.
        return (GlideRequest<TranscodeType>) super.sizeMultiplier(sizeMultiplier);
    }

    @NonNull
    @CheckResult
    @Override
    @SuppressWarnings("CheckResult")
    public GlideRequest<TranscodeType> useUnlimitedSourceGeneratorsPool(boolean flag) {
        return (GlideRequest<TranscodeType>) super.useUnlimitedSourceGeneratorsPool(flag);
    }

    @NonNull
    @CheckResult
    @Override
    @SuppressWarnings("CheckResult")
    public GlideRequest<TranscodeType> useAnimationPool(boolean flag) {
        return (GlideRequest<TranscodeType>) super.useAnimationPool(flag);
    }

    @NonNull
    @CheckResult
    @Override
    @SuppressWarnings("CheckResult")
    public GlideRequest<TranscodeType> onlyRetrieveFromCache(boolean flag) {
        // When flag is true, a resource missing from the memory and disk caches fails instead of
        // being fetched from its source.
        return (GlideRequest<TranscodeType>) super.onlyRetrieveFromCache(flag);
    }

    @NonNull
    @CheckResult
    @SuppressWarnings("CheckResult")
    public GlideRequest<TranscodeType> diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        // Chooses what the disk cache keeps: the original source data, the transformed results,
        // both, or nothing.
        return (GlideRequest<TranscodeType>) super.diskCacheStrategy(strategy);
    }

    @NonNull
    @CheckResult
    @SuppressWarnings("CheckResult")
    public GlideRequest<TranscodeType> priority(@NonNull Priority priority) {
        return (GlideRequest<TranscodeType>) super.priority(priority);
    }

    @NonNull
    @CheckResult
    @Override
    @SuppressWarnings("CheckResult")
    public GlideRequest<TranscodeType> placeholder(@Nullable Drawable drawable) {
        // Shown while the load runs, then replaced by the resource or by the error drawable.
        return (GlideRequest<TranscodeType>) super.placeholder(drawable);
    }

    @NonNull
    @CheckResult
    @SuppressWarnings("CheckResult")
    public GlideRequest<TranscodeType> placeholder(@DrawableRes int resourceId) {
        return (GlideRequest<TranscodeType>) super.placeholder(resourceId);
    }

    @NonNull
    @CheckResult
    @Override
    @SuppressWarnings("CheckResult")
    public GlideRequest<TranscodeType> fallback(@Nullable Drawable drawable) {
        // Shown when the model is null. If no fallback is set, the error drawable is shown
        // instead.
        return (GlideRequest<TranscodeType>) super.fallback(drawable);
    }

    @NonNull
    @CheckResult
    @SuppressWarnings("CheckResult")
    public GlideRequest<TranscodeType> fallback(@DrawableRes int resourceId) {
        return (GlideRequest<TranscodeType>) super.fallback(resourceId);
    }

    @NonNull
    @CheckResult
    @Override
    @SuppressWarnings("CheckResult")
    public GlideRequest<TranscodeType> error(@Nullable Drawable drawable) {
        // Shown when the load fails.
        return (GlideRequest<TranscodeType>) super.error(drawable);
    }

    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> error(@DrawableRes int resourceId) {
        return (GlideRequest<TranscodeType>) super.error(resourceId);
    }

    @NonNull
    @CheckResult
    @Override
    @SuppressWarnings("CheckResult")
    public GlideRequest<TranscodeType> theme(@Nullable Resources.Theme theme) {
        // The theme used to resolve drawable resources loaded by this request.
        return (GlideRequest<TranscodeType>) super.theme(theme);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> skipMemoryCache(boolean skip) {
        // When skip is true, this resource stays out of the memory cache, while disk caching still
        // follows diskCacheStrategy.
        return (GlideRequest<TranscodeType>) super.skipMemoryCache(skip);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> override(int width, int height) {
        // Loads at width by height pixels instead of the target's measured size. For example,
        // override(300, 200) gives a 300x200 load for any view size.
        return (GlideRequest<TranscodeType>) super.override(width, height);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> override(int size) {
        // Same as override(size, size).
        return (GlideRequest<TranscodeType>) super.override(size);
    }

    @NonNull
    @CheckResult
    @SuppressWarnings("CheckResult")
    public <Y> GlideRequest<TranscodeType> set(@NonNull Option<Y> option, @NonNull Y value) {
        // Sets a typed decoder or encoder option, where value must match the option's type Y.
        return (GlideRequest<TranscodeType>) super.set(option, value);
    }

    @NonNull
    @CheckResult
    @Override
    @SuppressWarnings({"unchecked", "CheckResult"})
    public GlideRequest<TranscodeType> clone() {
        // Returns an independent copy, so options set on it later leave this request unchanged.
        // This makes it useful for reusing a base configuration across several loads.
        return (GlideRequest<TranscodeType>) super.clone();
    }
}
