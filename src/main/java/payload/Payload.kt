package payload

/** A value handed through a callback unchanged. */
class Payload
