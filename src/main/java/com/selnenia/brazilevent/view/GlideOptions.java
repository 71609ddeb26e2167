package com.selnenia.brazilevent.view;

import com.bumptech.glide.request.RequestOptions;

/**
 * The options type that GlideRequests stores as its defaults.
 */
public final class GlideOptions extends RequestOptions {
}
