/*
 * Empty class whose only content is the Serializable marker interface.
 */
package app.model;

import java.io.Serializable;

public class SerializableEntry implements Serializable{}
