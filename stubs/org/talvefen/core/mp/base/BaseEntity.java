package org.talvefen.core.mp.base;

import java.io.Serializable;

/**
 * Stand-in for the framework core's entity base, which no registry serves.
 */
public class BaseEntity implements Serializable {

	private static final long serialVersionUID = 1L;

}
