package input

/** An input event reaching the UI. */
class InputEvent
