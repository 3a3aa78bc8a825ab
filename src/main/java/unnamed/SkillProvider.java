/*
 * Implemented by objects that supply a Skill, which getSkill returns.
 */
package unnamed;

public interface SkillProvider {
    Skill getSkill();
}
