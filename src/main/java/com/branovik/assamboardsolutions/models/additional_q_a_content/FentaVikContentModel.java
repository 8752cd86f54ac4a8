/*
 * Immutable response wrapper that carries this package's Data items, a message and an integer
 * status through getters, with no null checks on any of them.
 */
package com.branovik.assamboardsolutions.models.additional_q_a_content;

import java.util.List;

public final class FentaVikContentModel {
    private final List<Data> data;
    private final String message;
    private final int status;

    public FentaVikContentModel(List<Data> data, String message, int status) {

        this.data = data;
        this.message = message;
        this.status = status;
    }

    public final List<Data> getData() {
        return this.data;
    }

    public final String getMessage() {
        return this.message;
    }

    public final int getStatus() {
        return this.status;
    }
}
