package org.talvefen.core.launch.constant;

/**
 * Stand-in for the framework core's application constants, which no registry serves.
 */
public interface AppConstant {
}
