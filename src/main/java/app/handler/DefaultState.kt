package app.handler

/** A handler's state before anything has happened to it. */
class DefaultState
