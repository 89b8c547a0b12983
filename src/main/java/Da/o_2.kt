package Da

/** Minified class handed to BatchListContent as its state; which library class it stands for is not known, and no member of it is called. */
class o_2
