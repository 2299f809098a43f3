package org.talvefen.camel.support.custom.bean;

import lombok.Data;

/**
 * Counts of an API's successful and failed visits.
 */
@Data
public class ApiVisit {

    /**
     * Boxed, so a count that was never set is null, not zero.
     */
    private Long successCount;

    private Long failCount;

}
