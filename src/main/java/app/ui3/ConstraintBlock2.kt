/*
 * Supplies constraint blocks as one function object. invoke receives a scope and, depending on id,
 * makes a fixed series of calls on K1.c_2, b0.a_2 and the scope, which link the scope's members to
 * edges of get or of constrainScope.c. No state is kept between calls, and id and get are fixed at
 * construction, so a given instance applies the same branch every time. Many ids share identical
 * bodies, and every id outside 0 to 28 uses the else branch.
 */
package app.ui3
import K1.*
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * The `constrainAs` blocks of several layouts, picked by [id]; [get] is the reference that the
 * constraints link to.
 */
class ConstraintBlock2(
  val get: ConstrainedLayoutReference,
  val id: Int
) : (K1.a_2) -> Unit {
  /**
   * Returns nothing, and only the calls of the matched branch run on each invocation. Throughout,
   * a call with 0.0f as its third argument passes 6 as its fourth, and a call with a nonzero value
   * passes 4. For example, id 0 pairs 1f with 4, and id 23 pairs 0.0f with 6.
   */
  override fun invoke(constrainScope: K1.a_2) {
      when (id) {
          // Ids 4, 6, 7, 8 and 10 repeat this body call for call, so editing this branch leaves
          // those ids unchanged.
          0 -> {
              K1.c_2.b(constrainScope.d, get.start, 0.0f, 6)
              K1.c_2.b(constrainScope.f, constrainScope.c.end, 0.0f, 6)
              K1.c_2.a(constrainScope.e, get.bottom, 1f, 4)
              return
          }
          // Ids 5, 9 and 11 share this body: three linking calls, with constrainScope.b(0.0f)
          // last.
          1 -> {
              K1.c_2.a(constrainScope.e, get.bottom, 10f, 4)
              K1.c_2.b(constrainScope.d, constrainScope.c.start, 0.0f, 6)
              K1.c_2.b(constrainScope.f, constrainScope.c.end, 0.0f, 6)
              constrainScope.b(0.0f)
              return
          }
          // Unlike id 0, this links f to get.end rather than constrainScope.c.end, passes 5f instead
          // of 1f, and passes 0.4f where ids 1, 5, 9, 11 and 13 pass 0.0f.
          2 -> {
              K1.c_2.b(constrainScope.d, get.start, 0.0f, 6)
              K1.c_2.b(constrainScope.f, get.end, 0.0f, 6)
              K1.c_2.a(constrainScope.e, get.bottom, 5f, 4)
              constrainScope.b(0.4f)
              return
          }
          // The only branch that passes a nonzero value with d (5f against get.end), and the only
          // one that calls K1.l_2.
          3 -> {
              K1.c_2.b(constrainScope.d, get.end, 5f, 4)
              K1.c_2.b(constrainScope.f, constrainScope.c.end, 0.0f, 6)
              K1.c_2.a(constrainScope.e, get.top, 0.0f, 6)
              // Here the result of b0.a_2.g goes to constrainScope.d, while the else branch hands
              // a similar result to constrainScope.a. The same string "spread" is then passed to
              // K1.l_2.
              constrainScope.d(b0.a_2.g(constrainScope.g, get.bottom, 0.0f, 6, "spread"))
              constrainScope.a(K1.l_2("spread"))
              return
          }
          4 -> {
              K1.c_2.b(constrainScope.d, get.start, 0.0f, 6)
              K1.c_2.b(constrainScope.f, constrainScope.c.end, 0.0f, 6)
              K1.c_2.a(constrainScope.e, get.bottom, 1f, 4)
              return
          }
          5 -> {
              K1.c_2.a(constrainScope.e, get.bottom, 10f, 4)
              K1.c_2.b(constrainScope.d, constrainScope.c.start, 0.0f, 6)
              K1.c_2.b(constrainScope.f, constrainScope.c.end, 0.0f, 6)
              constrainScope.b(0.0f)
              return
          }
          6 -> {
              K1.c_2.b(constrainScope.d, get.start, 0.0f, 6)
              K1.c_2.b(constrainScope.f, constrainScope.c.end, 0.0f, 6)
              K1.c_2.a(constrainScope.e, get.bottom, 1f, 4)
              return
          }
          7 -> {
              K1.c_2.b(constrainScope.d, get.start, 0.0f, 6)
              K1.c_2.b(constrainScope.f, constrainScope.c.end, 0.0f, 6)
              K1.c_2.a(constrainScope.e, get.bottom, 1f, 4)
              return
          }
          8 -> {
              K1.c_2.b(constrainScope.d, get.start, 0.0f, 6)
              K1.c_2.b(constrainScope.f, constrainScope.c.end, 0.0f, 6)
              K1.c_2.a(constrainScope.e, get.bottom, 1f, 4)
              return
          }
          9 -> {
              K1.c_2.a(constrainScope.e, get.bottom, 10f, 4)
              K1.c_2.b(constrainScope.d, constrainScope.c.start, 0.0f, 6)
              K1.c_2.b(constrainScope.f, constrainScope.c.end, 0.0f, 6)
              constrainScope.b(0.0f)
              return
          }
          10 -> {
              K1.c_2.b(constrainScope.d, get.start, 0.0f, 6)
              K1.c_2.b(constrainScope.f, constrainScope.c.end, 0.0f, 6)
              K1.c_2.a(constrainScope.e, get.bottom, 1f, 4)
              return
          }
          11 -> {
              K1.c_2.a(constrainScope.e, get.bottom, 10f, 4)
              K1.c_2.b(constrainScope.d, constrainScope.c.start, 0.0f, 6)
              K1.c_2.b(constrainScope.f, constrainScope.c.end, 0.0f, 6)
              constrainScope.b(0.0f)
              return
          }
          // Starts like id 1, but instead of calling constrainScope.b(0.0f) it adds a fourth link
          // from g to the bottom of constrainScope.c.
          12 -> {
              K1.c_2.a(constrainScope.e, get.bottom, 10f, 4)
              K1.c_2.b(constrainScope.d, constrainScope.c.start, 0.0f, 6)
              K1.c_2.b(constrainScope.f, constrainScope.c.end, 0.0f, 6)
              K1.c_2.a(constrainScope.g, constrainScope.c.bottom, 0.0f, 6)
              return
          }
          // Differs from ids 1, 5, 9 and 11 in two links: e goes to constrainScope.c.top instead
          // of get.bottom, and f goes to get.start instead of constrainScope.c.end.
          13 -> {
              K1.c_2.a(constrainScope.e, constrainScope.c.top, 0.0f, 6)
              K1.c_2.b(constrainScope.d, constrainScope.c.start, 0.0f, 6)
              K1.c_2.b(constrainScope.f, get.start, 0.0f, 6)
              constrainScope.b(0.0f)
              return
          }
          // Ids 14 and 15 mirror each other, and both pass "32.0%". Id 14 links d to
          // constrainScope.c.start and sends f toward get.start through b0.a_2.h. Id 15 links d to
          // get.end and sends f toward constrainScope.c.end.
          14 -> {
              K1.c_2.a(constrainScope.e, constrainScope.c.top, 0.0f, 6)
              K1.c_2.b(constrainScope.d, constrainScope.c.start, 0.0f, 6)
              constrainScope.d(b0.a_2.h(constrainScope.f, get.start, 0.0f, 6, "32.0%"))
              return
          }
          15 -> {
              K1.c_2.a(constrainScope.e, get.top, 0.0f, 6)
              K1.c_2.b(constrainScope.d, get.end, 0.0f, 6)
              constrainScope.d(b0.a_2.h(constrainScope.f, constrainScope.c.end, 0.0f, 6, "32.0%"))
              return
          }
          // The only b0.a_2.h result passed to constrainScope.a rather than constrainScope.d, and
          // the only one given "spread" instead of a percentage string.
          16 -> {
              K1.c_2.a(constrainScope.e, get.bottom, 0.0f, 6)
              K1.c_2.b(constrainScope.d, constrainScope.c.start, 0.0f, 6)
              K1.c_2.a(constrainScope.g, constrainScope.c.bottom, 0.0f, 6)
              constrainScope.a(b0.a_2.h(constrainScope.f, constrainScope.c.end, 0.0f, 6, "spread"))
              return
          }
          // Extends id 14 with a link from g to constrainScope.c.bottom and passes "23.0%" in
          // place of "32.0%". Id 18 mirrors this branch, putting f on constrainScope.c.end and
          // sending d toward get.end.
          17 -> {
              K1.c_2.a(constrainScope.e, constrainScope.c.top, 0.0f, 6)
              K1.c_2.b(constrainScope.d, constrainScope.c.start, 0.0f, 6)
              K1.c_2.a(constrainScope.g, constrainScope.c.bottom, 0.0f, 6)
              constrainScope.d(b0.a_2.h(constrainScope.f, get.start, 0.0f, 6, "23.0%"))
              return
          }
          18 -> {
              K1.c_2.a(constrainScope.e, constrainScope.c.top, 0.0f, 6)
              K1.c_2.b(constrainScope.f, constrainScope.c.end, 0.0f, 6)
              K1.c_2.a(constrainScope.g, constrainScope.c.bottom, 0.0f, 6)
              // The only b0.a_2.h call made with d rather than f. Its result still goes to
              // constrainScope.d, as in ids 14, 15 and 17.
              constrainScope.d(b0.a_2.h(constrainScope.d, get.end, 0.0f, 6, "23.0%"))
              return
          }
          // Ids 19 and 20 differ only in the value passed with e: 15f here against 10f there.
          19 -> {
              K1.c_2.b(constrainScope.d, constrainScope.c.start, 0.0f, 6)
              K1.c_2.b(constrainScope.f, constrainScope.c.end, 0.0f, 6)
              constrainScope.d(b0.a_2.g(constrainScope.e, get.bottom, 15f, 4, "spread"))
              return
          }
          20 -> {
              K1.c_2.b(constrainScope.d, constrainScope.c.start, 0.0f, 6)
              K1.c_2.b(constrainScope.f, constrainScope.c.end, 0.0f, 6)
              constrainScope.d(b0.a_2.g(constrainScope.e, get.bottom, 10f, 4, "spread"))
              return
          }
          // Ids 22, 24, 25 and 27 repeat this body. Ids 23 and 26 differ only in linking e with
          // 0.0f and 6 instead of 15f and 4.
          21 -> {
              K1.c_2.b(constrainScope.d, constrainScope.c.start, 0.0f, 6)
              K1.c_2.b(constrainScope.f, constrainScope.c.end, 0.0f, 6)
              K1.c_2.a(constrainScope.e, get.bottom, 15f, 4)
              return
          }
          22 -> {
              K1.c_2.b(constrainScope.d, constrainScope.c.start, 0.0f, 6)
              K1.c_2.b(constrainScope.f, constrainScope.c.end, 0.0f, 6)
              K1.c_2.a(constrainScope.e, get.bottom, 15f, 4)
              return
          }
          23 -> {
              K1.c_2.b(constrainScope.d, constrainScope.c.start, 0.0f, 6)
              K1.c_2.b(constrainScope.f, constrainScope.c.end, 0.0f, 6)
              K1.c_2.a(constrainScope.e, get.bottom, 0.0f, 6)
              return
          }
          24 -> {
              K1.c_2.b(constrainScope.d, constrainScope.c.start, 0.0f, 6)
              K1.c_2.b(constrainScope.f, constrainScope.c.end, 0.0f, 6)
              K1.c_2.a(constrainScope.e, get.bottom, 15f, 4)
              return
          }
          25 -> {
              K1.c_2.b(constrainScope.d, constrainScope.c.start, 0.0f, 6)
              K1.c_2.b(constrainScope.f, constrainScope.c.end, 0.0f, 6)
              K1.c_2.a(constrainScope.e, get.bottom, 15f, 4)
              return
          }
          26 -> {
              K1.c_2.b(constrainScope.d, constrainScope.c.start, 0.0f, 6)
              K1.c_2.b(constrainScope.f, constrainScope.c.end, 0.0f, 6)
              K1.c_2.a(constrainScope.e, get.bottom, 0.0f, 6)
              return
          }
          27 -> {
              K1.c_2.b(constrainScope.d, constrainScope.c.start, 0.0f, 6)
              K1.c_2.b(constrainScope.f, constrainScope.c.end, 0.0f, 6)
              K1.c_2.a(constrainScope.e, get.bottom, 15f, 4)
              return
          }
          // The only branch with no call for d. Here e and g are linked to get's top and bottom,
          // and f carries the only nonzero value used with f, 15f, against constrainScope.c.end.
          28 -> {
              K1.c_2.a(constrainScope.e, get.top, 0.0f, 6)
              K1.c_2.a(constrainScope.g, get.bottom, 0.0f, 6)
              K1.c_2.b(constrainScope.f, constrainScope.c.end, 15f, 4)
              return
          }
          else -> {
              // Reached for every id below 0 or above 28. The first three calls match ids 1, 5, 9
              // and 11. Instead of calling constrainScope.b, it then passes the b0.a_2.g result
              // for g to constrainScope.a.
              K1.c_2.a(constrainScope.e, get.bottom, 10f, 4)
              K1.c_2.b(constrainScope.d, constrainScope.c.start, 0.0f, 6)
              K1.c_2.b(constrainScope.f, constrainScope.c.end, 0.0f, 6)
              constrainScope.a(b0.a_2.g(constrainScope.g, constrainScope.c.bottom, 0.0f, 6, "spread"))
              return
          }
      }
  }
}
