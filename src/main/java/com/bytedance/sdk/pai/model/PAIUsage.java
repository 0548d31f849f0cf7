/*
 * Holds the token counts and price of one usage report, and the SerializedName annotations map
 * each field to a snake_case JSON key for Gson.
 */
package com.bytedance.sdk.pai.model;

import com.google.gson.annotations.SerializedName;

public class PAIUsage {
    @SerializedName(value="prompt_tokens")
    long promptTokens;
    @SerializedName(value="completion_tokens")
    long completionTokens;
    @SerializedName(value="total_tokens")
    long totalTokens;
    /**
     * Price is a long whose unit is not fixed here, and toString labels it cost rather than price.
     */
    @SerializedName(value="price")
    long price;

    public long getCompletionTokens() {
        return this.completionTokens;
    }

    public long getPrice() {
        return this.price;
    }

    public long getPromptTokens() {
        return this.promptTokens;
    }

    /**
     * Returns the total exactly as it was read or set. It is not computed from the prompt and
     * completion tokens.
     */
    public long getTotalTokens() {
        return this.totalTokens;
    }

    public void setCompletionTokens(long completionTokens) {
        this.completionTokens = completionTokens;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public void setPromptTokens(long promptTokens) {
        this.promptTokens = promptTokens;
    }

    public void setTotalTokens(long totalTokens) {
        this.totalTokens = totalTokens;
    }

    @Override
    public String toString() {
        return "PAIUsage{promptTokens=" + this.promptTokens + ", completionTokens=" + this.completionTokens + ", totalTokens=" + this.totalTokens + ", cost=" + this.price + '}';
    }
}
