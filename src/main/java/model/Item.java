package model;

/**
 * An item that a kind-12 ComplexColor builds its pooled objects for.
 */
public final class Item {
}
